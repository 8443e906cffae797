/*
 * Holds no fields, so CODEC is made by method_56431 from one shared instance; every instance
 * reports the id stash:history_request.
 */
package com.example.stash.network;

import net.minecraft.*;

public record HistoryRequestPayload() implements class_8710 {
	public static final class_8710.class_9154<HistoryRequestPayload> ID = class_8710.method_56483("stash:history_request");
	public static final class_9139<class_9129, HistoryRequestPayload> CODEC = class_9139.method_56431(new HistoryRequestPayload());
	public class_8710.class_9154<HistoryRequestPayload> method_56479() {
		return ID;
	}
}
