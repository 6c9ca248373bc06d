package com.valbeno.common.network.response;

import java.util.List;

/**
 * One page of a search: the rows are in "result".
 */
public class SearchResultModel<T> {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }
}
