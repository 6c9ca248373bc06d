package com.valbeno.common.network.request;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Search dto.
 */
public class SearchDTO extends BaseDTO {
    private List<FilterDTO> filters;
    /**
     * page and size are primitives starting at 0, so a search that never sets them sends 0 for
     * both.
     */
    private int page;
    private int size;
    private List<OrderByDTO> orderBy;
    /**
     * skipCount starts as false and, being primitive, is always sent.
     */
    private boolean skipCount;

    /**
     * Gets filters.
     *
     * @return the filters
     */
    public List<FilterDTO> getFilters() {
        return filters;
    }

    /**
     * Sets filters.
     *
     * @param filters the filters
     * @return this dto
     */
    public SearchDTO setFilters(List<FilterDTO> filters) {
        // Keeps the caller's list itself, not a copy, so a later addFilter adds to that list. An
        // unmodifiable list makes addFilter throw.
        this.filters = filters;
        return this;
    }

    /**
     * Add filter.
     *
     * @param filter the filter
     */
    public void addFilter(FilterDTO filter) {

        // Creates the list on first use, so filters stays null until a filter is added or set.
        if (this.getFilters() == null) {
            this.filters = new ArrayList<>();
        }
        this.filters.add(filter);
    }

    /**
     * Gets page.
     *
     * @return the page
     */
    public int getPage() {
        return page;
    }

    /**
     * Sets page.
     *
     * @param page the page
     * @return this dto
     */
    public SearchDTO setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * Sets size.
     *
     * @param size the size
     * @return this dto
     */
    public SearchDTO setSize(int size) {
        this.size = size;
        return this;
    }

    /**
     * Gets order by.
     *
     * @return the order by
     */
    public List<OrderByDTO> getOrderBy() {
        return orderBy;
    }

    /**
     * Sets order by.
     *
     * @param orderBy the order by
     * @return this dto
     */
    public SearchDTO setOrderBy(List<OrderByDTO> orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * Add order.
     *
     * @param order the order
     */
    public void addOrder(OrderByDTO order) {

        // Same lazy creation as addFilter, so orderBy stays null until an order is added or set.
        if (this.getOrderBy() == null) {
            this.orderBy = new ArrayList<>();
        }
        this.orderBy.add(order);
    }

    /**
     * Is skip count boolean.
     *
     * @return the boolean
     */
    public boolean isSkipCount() {
        return skipCount;
    }

    /**
     * Sets skip count.
     *
     * @param skipCount the skip count
     * @return this dto
     */
    public SearchDTO setSkipCount(boolean skipCount) {
        this.skipCount = skipCount;
        return this;
    }
}
