/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.torvilia.baazar2.interfaces;

public interface BuyBaazarReportAdapterInterface {
}
