package com.evvinor.classicmovie;

/**
 * These are ordering choices for the movie list, and the constants carry no data.
 */
public enum SortMode {
    NAME,   // 이름 순서 대로
    TIME,   // 최신 등록 순서대로
    CLICKS  // # 클릭 관람한 회수 순서대로
}
