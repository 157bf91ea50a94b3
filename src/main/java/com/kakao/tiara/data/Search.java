/*
 * Holds a search event's result count, term and type, set only through the nested Builder because
 * the constructor is private. The Builder writes into one instance and build returns that same
 * object, so later setter calls still change it.
 */
package com.kakao.tiara.data;

public class Search {
    private String search_results_num;
    private String search_term;
    private String search_type;

    private Search() { }

    public static class Builder {
        Search search;

        public Builder() {
            search = new Search();
        }

        public Builder searchResultsNum(int searchResultsNum) {
            // The count is stored as its decimal text, so 25 becomes "25".
            search.search_results_num = String.valueOf(searchResultsNum);
            return this;
        }

        public Builder searchTerm(String searchTerm) {
            search.search_term = searchTerm;
            return this;
        }

        public Builder searchType(String searchType) {
            search.search_type = searchType;
            return this;
        }

        public Search build() {
            return search;
        }
    }
}
