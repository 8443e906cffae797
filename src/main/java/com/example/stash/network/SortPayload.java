/*
 * Data-less message under stash:sort, with CODEC built by method_56431 from a single instance.
 */
package com.example.stash.network;

import net.minecraft.*;

public record SortPayload() implements class_8710 {
	public static final class_8710.class_9154<SortPayload> ID = class_8710.method_56483("stash:sort");
	public static final class_9139<class_9129, SortPayload> CODEC = class_9139.method_56431(new SortPayload());
	public class_8710.class_9154<SortPayload> method_56479() {
		return ID;
	}
}
