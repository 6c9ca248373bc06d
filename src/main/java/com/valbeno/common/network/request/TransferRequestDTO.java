/*
 * Request payload carrying an account number and an amount; each setter returns this, so a request
 * can be built in one chained expression.
 */
package com.valbeno.common.network.request;

public class TransferRequestDTO extends BaseDTO {

	private String accountNumber;
	/**
	 * A primitive double, so a request whose amount is never set sends 0.0 rather than null.
	 */
	private double amount;

	public String getAccountNumber() {
		return accountNumber;
	}

	public TransferRequestDTO setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
		return this;
	}

	public double getAmount() {
		return amount;
	}

	public TransferRequestDTO setAmount(double amount) {
		this.amount = amount;
		return this;
	}

}
