/*
 * Field-less message whose CODEC comes from a single instance through method_56431; every instance
 * reports the id stash:quick_deposit.
 */
package com.example.stash.network;

import net.minecraft.*;

public record QuickDepositPayload() implements class_8710 {
	public static final class_8710.class_9154<QuickDepositPayload> ID = class_8710.method_56483("stash:quick_deposit");
	public static final class_9139<class_9129, QuickDepositPayload> CODEC = class_9139.method_56431(new QuickDepositPayload());
	public class_8710.class_9154<QuickDepositPayload> method_56479() {
		return ID;
	}
}
