/*
 * No data, one shared instance for CODEC through method_56431, and the id stash:restock for every
 * instance.
 */
package com.example.stash.network;

import net.minecraft.*;

public record RestockPayload() implements class_8710 {
	public static final class_8710.class_9154<RestockPayload> ID = class_8710.method_56483("stash:restock");
	public static final class_9139<class_9129, RestockPayload> CODEC = class_9139.method_56431(new RestockPayload());
	public class_8710.class_9154<RestockPayload> method_56479() {
		return ID;
	}
}
