/*
 * Empty message with the id stash:smart_deposit; method_56431 builds CODEC from one instance,
 * since there is nothing to encode.
 */
package com.example.stash.network;

import net.minecraft.*;

public record SmartDepositPayload() implements class_8710 {
	public static final class_8710.class_9154<SmartDepositPayload> ID = class_8710.method_56483("stash:smart_deposit");
	public static final class_9139<class_9129, SmartDepositPayload> CODEC = class_9139.method_56431(new SmartDepositPayload());
	public class_8710.class_9154<SmartDepositPayload> method_56479() {
		return ID;
	}
}
