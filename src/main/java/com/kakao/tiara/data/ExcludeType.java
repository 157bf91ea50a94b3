package com.kakao.tiara.data;

/**
 * 수집된 로그로부터 제외할 ID 정보의 범위를 정의합니다.
 * <br/>
 * {@link Config.Builder#excludeCollection(ExcludeType)}
 */
public enum ExcludeType {
    /** 모든 ID 제외 */
    ALL("all"),
    /** 식별 ID 제외 */
    IDENTIFIED("identified"),
    /** 비식별 ID 제외 */
    NON_IDENTIFIED("non_identified");

    /**
     * This lowercase string, not the constant name, is what Config keeps in exclude_collection.
     */
    private String name;

    ExcludeType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
