package com.evvinor.classicmovie;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.google.android.gms.internal.td;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/**
* Request Message Class
*/
public class ApiClient
{

	/**
	 * Pairs of dialing code and upper-case ISO code, searched in order by ISO code. Dialing codes
	 * are not unique; for example, 1 maps to CA, PR and US.
	 */
	static final String[][] COUNTRY_CODES = new String[][] {
			{"32","BE"}, //벨기에
			{"501","BZ"}, //벨리즈
			{"229","BJ"}, //베냉
			{"975","BT"}, //부탄
			{"591","BO"}, //볼리비아
			{"387","BA"}, //뽀스니아헤르체고비나
			{"267","BW"}, //보츠와나
			{"55", "BR"}, //브라질
			{"673","BN"}, //부르나이
			{"359","BG"}, //불가리아
			{"226","BF"}, //부르키나파소
			{"95", "MM"}, //버마
			{"257","BI"}, //부룬디
			{"855","KH"}, //캄보디아
			{"237","CM"}, //카메룬
			{"1",  "CA"}, //캐나다
			{"238","CV"}, //카보베르데
			{"236","CF"}, //중앙아프리카
			{"235","TD"}, //차드
			{"56", "CL"}, //칠레
			{"86", "CN"}, //중국
			{"61", "CX"}, //크리스마스섬
			{"61", "CC"}, //코코스(킬링)군도
			{"57", "CO"}, //콜롬비아
			{"269","KM"}, //코모로
			{"242","CG"}, //콩고공화국
			{"243","CD"}, //콩고(자이르)
			{"682","CK"}, //쿡제도
			{"506","CR"}, //코스타리카
			{"385","HR"}, //크로아티아
			{"53", "CU"}, //쿠바
			{"357","CY"}, //키프로스
			{"93", "AF"}, //아프가니스탄
			{"355","AL"}, //알바니아
			{"213","DZ"}, //알제리
			{"376","AD"}, //안도라
			{"244","AO"}, //앙골라
			{"672","AQ"}, //남극
			{"54", "AR"}, //아르헨티나
			{"374","AM"}, //아르메니아
			{"297","AW"}, //아루바
			{"61", "AU"}, //호주
			{"43", "AT"}, //오스트리아
			{"994","AZ"}, //아제르바이잔
			{"973","BH"}, //바레인
			{"880","BD"}, //방글라데쉬
			{"375","BY"}, //벨라루스
			{"420","CZ"}, //체코
			{"45", "DK"}, //덴마크
			{"253","DJ"}, //지부티
			{"670","TL"}, //동티모르
			{"593","EC"}, //에콰도르
			{"20", "EG"}, //이집트
			{"503","SV"}, //엘살바도르
			{"240","GQ"}, //적도기니
			{"358","FI"}, //핀란드
			{"33", "FR"}, //프랑스
			{"291","ER"}, //에리트레아
			{"372","EE"}, //에스토니아
			{"251","ET"}, //에티오피아
			{"500","FK"}, //포클랜드제도
			{"298","FO"}, //페로제도
			{"679","FJ"}, //피지
			{"689","PF"}, //프랑스령폴리네시아
			{"241","GA"}, //가봉
			{"220","GM"}, //감비아
			{"995","GE"}, //그루지야
			{"49", "DE"}, //독일
			{"233","GH"}, //가나
			{"350","GI"}, //지브롤터
			{"30", "GR"}, //그리스
			{"299","GL"}, //그린랜드
			{"502","GT"}, //과테말라
			{"224","GN"}, //기네아
			{"245","GW"}, //기네아비쏘
			{"592","GY"}, //가이아나
			{"509","HT"}, //아이티
			{"504","HN"}, //온두라스
			{"852","HK"}, //홍콩
			{"36", "HU"}, //헝가리
			{"91", "IN"}, //인도
			{"62", "ID"}, //인도네시아
			{"98", "IR"}, //이란
			{"964","IQ"}, //이라크
			{"353","IE"}, //아일랜드공화국
			{"44", "IM"}, //메섬
			{"972","IL"}, //이스라엘
			{"39", "IT"}, //이태리
			{"225","CI"}, //코트디봐르
			{"81", "JP"}, //일본
			{"962","JO"}, //요르단
			{"7",  "KZ"}, //카자흐스탄
			{"254","KE"}, //케냐
			{"686","KI"}, //키르터티
			{"965","KW"}, //쿠웨이트
			{"996","KG"}, //키르키즈공화국
			{"856","LA"}, //라오스
			{"371","LV"}, //라트비아
			{"961","LB"}, //레바논
			{"266","LS"}, //레소토
			{"231","LR"}, //라이베리아
			{"218","LY"}, //리비아
			{"423","LI"}, //리히텐쉬타인
			{"370","LT"}, //리투아니아
			{"352","LU"}, //룩셈부르크
			{"853","MO"}, //마카오
			{"389","MK"}, //마케도니아
			{"261","MG"}, //마다카스카르
			{"265","MW"}, //말라위
			{"60", "MY"}, //말레이지아
			{"960","MV"}, //몰디브
			{"223","ML"}, //말리
			{"356","MT"}, //몰타
			{"692","MH"}, //미쿠로네시아연방
			{"222","MR"}, //모리타니아
			{"230","MU"}, //모리티            
			{"262","YT"}, //마요트
			{"52", "MX"}, //멕시코
			{"691","FM"}, //미크로네시아               
			{"373","MD"}, //몰도바                
			{"377","MC"}, //모나코
			{"976","MN"}, //몽골
			{"382","ME"}, //몬테네그로	              
			{"212","MA"}, //모로코
			{"258","MZ"}, //모잠비크
			{"264","NA"}, //나미비아
			{"674","NR"}, //나두르
			{"977","NP"}, //네팔
			{"31", "NL"}, //네덜란드
			{"599","AN"}, //네덜란드령안틸레스
			{"687","NC"}, //뉴칼레도니아
			{"64", "NZ"}, //뉴질랜드
			{"505","NI"}, //니카라구아
			{"227","NE"}, //니제르
			{"234","NG"}, //나이제리아
			{"683","NU"}, //누에
			{"850","KP"}, //북한
			{"47", "NO"}, //노르웨이
			{"968","OM"}, //오만
			{"92", "PK"}, //파키스탄
			{"680","PW"}, //팔라우
			{"507","PA"}, //파내마
			{"675","PG"}, //파푸아뉴기니
			{"595","PY"}, //파라과이
			{"51", "PE"}, //페루
			{"63", "PH"}, //필리핀
			{"870","PN"}, //핏캐언섬
			{"48", "PL"}, //폴란드
			{"351","PT"}, //포루투갈
			{"1",  "PR"}, //프에르토리코
			{"974","QA"}, //카타르
			{"40", "RO"}, //로마니아
			{"7",  "RU"}, //러시아
			{"250","RW"}, //루안다
			{"590","BL"}, //생바르텔레미
			{"685","WS"}, //사모아
			{"378","SM"}, //산마리노
			{"239","ST"}, //쌍토메프린시페
			{"966","SA"}, //사우디아라비아
			{"221","SN"}, //세네갈
			{"381","RS"}, //세르비아
			{"248","SC"}, //세이셀
			{"232","SL"}, //씨에라레오네
			{"65", "SG"}, //싱가폴
			{"421","SK"}, //슬로바키아
			{"386","SI"}, //슬로베니아
			{"677","SB"}, //쏠로몬제도
			{"252","SO"}, //소말리아
			{"27", "ZA"}, //남아프리카
			{"82", "KR"}, //남한
			{"34", "ES"}, //스페인
			{"94", "LK"}, //스리랑카
			{"290","SH"}, //세인트헬레나
			{"508","PM"}, //세인트피에르 & 미클롱
			{"249","SD"}, //수단
			{"597","SR"}, //수리남
			{"268","SZ"}, //스와질란드
			{"46", "SE"}, //스웨덴
			{"41", "CH"}, //스위스
			{"963","SY"}, //시리아
			{"886","TW"}, //대만
			{"992","TJ"}, //타지키스탄
			{"255","TZ"}, //탄자니아
			{"66", "TH"}, //태국
			{"228","TG"}, //토고
			{"690","TK"}, //토케라우
			{"676","TO"}, //통가
			{"216","TN"}, //뚠니지아
			{"90", "TR"}, //터키
			{"993","TM"}, //투르크메니스탄
			{"688","TV"}, //투발루
			{"971","AE"}, //아랍에미레이트
			{"256","UG"}, //유간다
			{"44", "GB"}, //영국
			{"380","UA"}, //우크라이나
			{"598","UY"}, //우루과이
			{"1",  "US"}, //미국
			{"998","UZ"}, //우즈베크공화국
			{"678","VU"}, //바누아투
			{"39", "VA"}, //바티칸
			{"58", "VE"}, //베네쥬엘라
			{"84", "VN"}, //베트남
			{"681","WF"}, //왈리스&후트나제도
			{"967","YE"}, //예멘
			{"260","ZM"}, //잠비아
			{"263","ZW"}}; //짐바브웨           
		/**
		 * 0 means not yet resolved. If the network ISO matches no entry, it stays 0 and the lookup
		 * repeats on the next construction.
		 */
		static int countryCode = 0;

	static String host = "api.example";
	static String localHost = "localhost";
	static int port = 8080;
	static int ports[] = new int[] {8080, 8081};
	public static int activeUrlIndex = 0;
	static String baseUrls[] = new String[] {"https://" + host + ":" + ports[0] + "/", "https://" + host + ":" + ports[1] + "/"};
	static String baseUrl = baseUrls[0];
	/**
	 * Plain HTTP on localhost at the single port 8080.
	 */
	static String localBaseUrl = "http://" + localHost + ":" + port + "/";
	static String apiPrefix = "forest/";
	static String apiGetPath = apiPrefix + "get";
	static String apiPgetPath = apiPrefix + "pget";
	static String apiPostPath = apiPrefix + "post";
	public static int requestId = 10;
	public static int puid = 0;
	public static int appId = 0;
	public static String hcode = null;

	/**
	 * Key lengths include the quotes. For example, "\"id\"" is 4 characters and "\"hcode\"" is 7.
	 */
	static final int idKeyLength = "\"id\"".length();
	static final int puidKeyLength = "\"puid\"".length();
	static final int appidKeyLength = "\"appid\"".length();
	static final int hcodeKeyLength = "\"hcode\"".length();
	static final int bodyKeyLength = "\"body\"".length();

	Context context = null;
	/**
	 * One helper is shared by every instance, and each constructor sets its credentials again.
	 */
	static OkHttpHelper helper = new OkHttpHelper();
	String pendingValue = null;
	int counter = 0;

	public ApiClient(Context _context)
	{
		try {
			context = _context;
			// baseUrl is static, so constructing a client switches the URL for all instances to
			// activeUrlIndex.
			baseUrl = baseUrls[activeUrlIndex];
			helper.setCredentials("YOUR_USERNAME", "YOUR_PASSWORD");
			// The lookup and the hash load run only while countryCode is 0 and a context is given.
			if (countryCode == 0 && _context != null) {
				TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				String countryIso = telMgr.getNetworkCountryIso();
				// The table holds upper-case codes, so the ISO code is upper-cased before
				// comparing.
				countryIso = countryIso.toUpperCase();
				for (int i = 0; i < COUNTRY_CODES.length; i++) {
					if (countryIso.equals(COUNTRY_CODES[i][1])) {
						countryCode = Integer.parseInt(COUNTRY_CODES[i][0]);
						break;
					}
				}
				loadHashCode(_context);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Sets appId from the first group id and hcode from the first signature. On any exception it
	 * returns null. appId may already be set if the signature step fails.
	 */
	public static String loadHashCode(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			String pname = context.getPackageName();
			PackageInfo packageInfo = pm.getPackageInfo(pname, PackageManager.GET_GIDS);
			appId = packageInfo.gids[0];
			packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
			Signature signature = packageInfo.signatures[0];
			hcode = sha256Key(pname, signature.toCharsString());
			return hcode;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * Hashes "<package> <certificate chars>" with SHA-256. Nine bytes encode to exactly 12 Base64
	 * characters (9/3*4) without padding, and the first 11 are kept. Returns null only when
	 * SHA-256 is unavailable.
	 */
	static private String sha256Key(String pname, String secretKey)
	{
		String kcode = null;
		String source = pname + " " + secretKey;
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance("SHA-256");
			md.update(source.getBytes(StandardCharsets.UTF_8));
			byte[] digest = md.digest();
			byte[] limited = Arrays.copyOfRange(digest, 0, 9); // first 9 of the 32 digest bytes
			String intermed = Base64.encodeToString(limited, Base64.NO_PADDING | Base64.NO_WRAP);
			kcode = intermed.substring(0, 11);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return kcode;
	}

	public static void showToast(final Context context, final String msg) {
		try {
			// Failures while scheduling the toast are printed, not rethrown.
			td.a(new ShowToastRunnable(context, msg));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void showToast(final Context context, final String msg, final int duration) {
		try {
			td.a(new ShowToastWithDurationRunnable(context, msg, duration));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	// Posts to the pget endpoint; the body is the value, followed by ",<body>" when a body is given.
	protected boolean sendGetRequest(int reqId, int value, int puid, String body, okhttp3.Callback callback)
	{
		boolean success = false;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(baseUrl);
			sb.append(apiPgetPath);
			StringBuilder bodyBuilder = new StringBuilder();
			// For example, value 5 with body "abc" sends "5,abc", and a null body sends just "5".
			bodyBuilder.append(value);
			if (body != null) {
				bodyBuilder.append(",");
				bodyBuilder.append(body);
			}
			// hcode and appId are the static values and stay null and 0 until loadHashCode
			// succeeds.
			String[][] params = new String[][] {
					{"id", Integer.toString(reqId)},
					{"puid", Integer.toString(puid)},
					{"appid", Integer.toString(appId)},
					{"hcode", hcode},
					{"body", bodyBuilder.toString()}};
			helper.post(sb.toString(), params, null, null, callback);
			// true only means the request was handed to the helper. The reply arrives through
			// callback.
			success = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return success;
	}

	protected boolean sendPostRequest(int reqId, int puid, String body, okhttp3.Callback callback)
	{
		boolean success = false;
		try {
			StringBuilder sb = new StringBuilder();
			sb.append(baseUrl);
			sb.append(apiPostPath);
			String[][] params = new String[][] {
					{"id", Integer.toString(reqId)},
					{"puid", Integer.toString(puid)},
					{"appid", Integer.toString(appId)},
					{"hcode", hcode},
					{"body", body}};
			// Same fields as the pget request, but body is sent exactly as given.
			helper.post(sb.toString(), params, null, null, callback);
			success = true;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return success;
	}

	/**
	 * Reports the static fields rather than one request, and body is always empty. For example,
	 * "Frest[id=10,puid=0,appid=0,hcode=null,body()]".
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("Frest");
		sb.append("[");
		try {
			String prefix = "";
			sb.append(prefix);
			sb.append("id=");
			sb.append(requestId);
			prefix = ",";
			sb.append(prefix);
			sb.append("puid=");
			sb.append(puid);
			sb.append(prefix);
			sb.append("appid=");
			sb.append(appId);
			sb.append(prefix);
			sb.append("hcode=");
			sb.append(hcode);
			sb.append(prefix);
			sb.append("body(");
			sb.append(")]");
		} catch (Exception ex) {
			sb.append("]\n");
			sb.append(ex.getMessage());
		}
		return sb.toString();
	}

}
