/*
 * Wraps a page of search results together with its Pagination, keeping the list and the paging
 * data in their own fields beside what ServiceResponse carries; both setters return this, so calls
 * can be chained.
 */
package com.valbeno.common.network.service;

import java.util.ArrayList;
import java.util.List;

public class SearchServiceResponse<T> extends ServiceResponse<ArrayList<T>> {

    private Pagination pagination;

    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public SearchServiceResponse<T> setResult(List<T> result) {
        this.result = result;
        return this;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public SearchServiceResponse setPagination(Pagination pagination) {
        this.pagination = pagination;
        return this;
    }

}
