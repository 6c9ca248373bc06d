/*
 * Extends the fragment callbacks with one click per report kind: buy, sell, settlement, rial,
 * receive, buy-by-credit and transfer, seven in all.
 */
package com.torvilia.baazar2.interfaces;

public interface ReportsFragmentInterface extends BaseFragmentInterface {
    void onBuyGoldReportClicked();

    void onSellGoldReportClicked();

    void onRequestSettlementReportClicked();

    void onRialiReportClicked();

    void onRecieveGoldReportClicked();

    void onBuyByCreditGoldReportClicked();

    void onTransferGoldReportClicked();
}
