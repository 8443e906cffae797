/*
 * Carries the history as one JSON string under the id stash:history; CODEC reads and writes it
 * with field_48554, using the json accessor and the constructor.
 */
package com.example.stash.network;

import net.minecraft.*;

public record HistoryPayload(String json) implements class_8710 {
	public static final class_8710.class_9154<HistoryPayload> ID = class_8710.method_56483("stash:history");
	public static final class_9139<class_9129, HistoryPayload> CODEC = class_9139.method_56434(class_9135.field_48554, HistoryPayload::json, HistoryPayload::new);
	public class_8710.class_9154<HistoryPayload> method_56479() {
		return ID;
	}
}
