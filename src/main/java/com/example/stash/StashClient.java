/*
 * Sets up the client side of the stash feature. It registers a receiver that hands incoming
 * history JSON to HistoryClientData, and registers four key bindings whose default keys are R, G,
 * V and O. It also adds an end-of-tick handler that turns sort and settings presses into a
 * SortPayload or a StashSettingsScreen, and draws particles over the highlighted transfer's
 * container. The bindings are public statics so that KeyboardMixin can read them once this method
 * has run.
 */
package com.example.stash;

import com.example.stash.history.HistoryClientData;
import com.example.stash.history.TransferRecord;
import com.example.stash.network.HistoryPayload;
import com.example.stash.network.SortPayload;
import com.example.stash.screen.StashSettingsScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2398;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class StashClient implements ClientModInitializer {
	public static class_304 quickDepositKey;
	public static class_304 restockKey;
	public static class_304 sortKey;
	public static class_304 settingsKey;

	@Override
	public void onInitializeClient() {
		// execute queues the replace as a task on the client rather than running it inside the
		// receiver callback.
		ClientPlayNetworking.registerGlobalReceiver(HistoryPayload.ID, (payload, context) ->
				context.client().execute(() -> HistoryClientData.replace(payload.json())));
		// The quick deposit and restock bindings are not polled in the tick handler below;
		// KeyboardMixin matches them against raw key events instead.
		quickDepositKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.stash.quick_deposit",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_R,
				"category.stash.keys"
		));
		restockKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.stash.restock",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_G,
				"category.stash.keys"
		));
		sortKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.stash.sort",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_V,
				"category.stash.keys"
		));
		settingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
				"key.stash.open_settings",
				class_3675.class_307.field_1668,
				GLFW.GLFW_KEY_O,
				"category.stash.keys"
		));
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			if (client.field_1724 == null) return;
			// Looping until method_1436 returns false sends one SortPayload for each true result,
			// so several presses between ticks each send a request.
			while (sortKey.method_1436()) {
				ClientPlayNetworking.send(new SortPayload());
			}
			while (settingsKey.method_1436()) {
				// Presses are consumed by the loop even while a screen is open, but a new settings
				// screen is only opened when field_1755 is null.
				if (client.field_1755 == null) {
					client.method_1507(new StashSettingsScreen(null));
				}
			}
			// Mark the highlighted transfer's container with particles while it is in the current dimension
			if (client.field_1687 != null && HistoryClientData.tickHighlight()) {
				TransferRecord record = HistoryClientData.highlighted();
				// The dimension is compared as the same identifier string that
				// TransferHistoryTracker stores, so a record from another dimension draws nothing.
				if (record.dimension().equals(client.field_1687.method_27983().method_29177().toString())) {
					// The offsets of 0.5 centre the particle on the block, y + 1.05 places it just
					// above the block's top, and the only velocity is 0.03 upward.
					client.field_1713.method_3056(class_2398.field_11211, record.x() + 0.5, record.y() + 1.05, record.z() + 0.5, 0.0, 0.03, 0.0);
				}
			}
		});
	}
}
