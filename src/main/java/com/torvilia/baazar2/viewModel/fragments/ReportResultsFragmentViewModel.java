/*
 * Holds the summary and list state for a report results screen: gold and rial totals, an average
 * gold value, a date-range label and several visibility flags. The value setters and the message,
 * list and load-more flags notify their ids. The summary, average, total-gold and total-rial
 * visibility setters only store their values. The summary and gold total start shown; everything
 * else starts hidden.
 */
package com.torvilia.baazar2.viewModel.fragments;

import androidx.databinding.Bindable;

public class ReportResultsFragmentViewModel extends BaseFragmentViewModel {

    @Bindable
    private double totalGoldSum = 0;

    /**
     * Returns the primitive field boxed as a Double. The setter unboxes its argument, so
     * setTotalGoldSum(null) throws NullPointerException before anything is stored.
     */
    public Double getTotalGoldSum() {
        return totalGoldSum;
    }

    public void setTotalGoldSum(Double total) {
        this.totalGoldSum = total;
        notifyPropertyChanged(96);
    }

    @Bindable
    private long averageGoldVal = 0;

    public long getAverageGoldVal() {
        return averageGoldVal;
    }

    /**
     * Takes a long, so a caller averaging doubles must round or truncate first.
     */
    public void setAverageGoldVal(long averageGold) {
        this.averageGoldVal = averageGold;
        notifyPropertyChanged(7);
    }

    @Bindable
    private long totalRialSum = 0;


    public long getTotalRialSum() {
        return totalRialSum;
    }

    /**
     * Fluent, unlike the gold setters, so it can be chained with the label and visibility setters.
     */
    public ReportResultsFragmentViewModel setTotalRialSum(long total) {
        this.totalRialSum = total;
        notifyPropertyChanged(98);

        return this;
    }

    @Bindable
    private String filterDateRange;

    public String getFilterDateRange() {
        return filterDateRange;
    }

    /**
     * Stores the label as given, null included, and notifies its id.
     */
    public ReportResultsFragmentViewModel setFilterDateRange(String filterDateRangeViewModel) {
        this.filterDateRange = filterDateRangeViewModel;
        notifyPropertyChanged(47);
        return this;
    }

    @Bindable
    private boolean loadMoreProgressVisibility;

    public boolean isLoadMoreProgressVisibility() {
        return loadMoreProgressVisibility;
    }

    /**
     * Notifies the same id as the load-more flag in CardsAndShebasFragmentViewModel.
     */
    public ReportResultsFragmentViewModel setLoadMoreProgressVisibility(boolean visibility) {
        this.loadMoreProgressVisibility = visibility;
        notifyPropertyChanged(63);
        return this;
    }

    @Bindable
    private boolean layoutMessageVisibility = false;

    public boolean isLayoutMessageVisibility() {
        return layoutMessageVisibility;
    }

    public void setLayoutMessageVisibility(boolean layoutMessageVisibility) {
        this.layoutMessageVisibility = layoutMessageVisibility;
        notifyPropertyChanged(57);
    }

    /**
     * Starts shown. Its setter, like those of the next three flags, stores the value without
     * notifying any binding.
     */
    @Bindable
    private boolean layoutSummeryVisibility = true;

    public boolean isLayoutSummeryVisibility() {
        return layoutSummeryVisibility;
    }

    public ReportResultsFragmentViewModel setLayoutSummeryVisibility(boolean layoutSummeryVisibility) {
        this.layoutSummeryVisibility = layoutSummeryVisibility;
        return this;
    }

    /**
     * Starts hidden while the gold total starts shown, so the gold summary appears by default.
     */
    @Bindable
    private boolean averageGoldValVisibility = false;

    public boolean isAverageGoldValVisibility() {
        return averageGoldValVisibility;
    }

    public ReportResultsFragmentViewModel setAverageGoldValVisibility(boolean averageGoldValVisibility) {
        this.averageGoldValVisibility = averageGoldValVisibility;
        return this;
    }

    @Bindable
    private boolean totalGoldVisibility = true;

    public boolean isTotalGoldVisibility() {
        return totalGoldVisibility;
    }

    public ReportResultsFragmentViewModel setTotalGoldVisibility(boolean totalGoldVisibility) {
        this.totalGoldVisibility = totalGoldVisibility;
        return this;
    }

    @Bindable
    private boolean totalRialVisibility = false;

    public boolean isTotalRialVisibility() {
        return totalRialVisibility;
    }

    /**
     * Writes totalRialVisibility, which isTotalRialVisibility reads.
     */
    public ReportResultsFragmentViewModel setTotoalRialVisibility(boolean totoalRialVisibility) {
        this.totalRialVisibility = totoalRialVisibility;
        return this;
    }

    @Bindable
    private boolean recyclerVisibility = false;

    public boolean isRecyclerVisibility() {
        return recyclerVisibility;
    }

    /**
     * Starts hidden, so the list appears only after a caller sets it true.
     */
    public void setRecyclerVisibility(boolean recyclerVisibility) {
        this.recyclerVisibility = recyclerVisibility;
        notifyPropertyChanged(76);
    }
}
