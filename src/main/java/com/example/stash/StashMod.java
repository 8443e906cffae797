/*
 * Sets up the common side of the mod. It loads the config into CONFIG and starts the transfer
 * history tracker. It then registers five client-to-server payload types and one server-to-client
 * type, and binds a receiver to each client-to-server type. Every receiver defers its work through
 * execute instead of doing it inside the network callback. A history request is answered by
 * serializing the player's stored history to JSON and sending it back as a HistoryPayload, which
 * StashClient passes to HistoryClientData.
 */
package com.example.stash;

import com.example.stash.config.StashConfig;
import com.example.stash.history.TransferHistoryStore;
import com.example.stash.history.TransferHistoryTracker;
import com.example.stash.inventory.DepositHandler;
import com.example.stash.inventory.RestockHandler;
import com.example.stash.inventory.SmartDepositHandler;
import com.example.stash.inventory.SortHandler;
import com.example.stash.network.HistoryPayload;
import com.example.stash.network.HistoryRequestPayload;
import com.example.stash.network.QuickDepositPayload;
import com.example.stash.network.RestockPayload;
import com.example.stash.network.SmartDepositPayload;
import com.example.stash.network.SortPayload;
import com.google.gson.Gson;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StashMod implements ModInitializer {
	public static final String MOD_ID = "stash";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * CONFIG stays null until onInitialize assigns it.
	 */
	public static StashConfig CONFIG;
	/**
	 * A single Gson instance is reused for every history reply.
	 */
	private static final Gson GSON = new Gson();

	@Override
	public void onInitialize() {
		LOGGER.info("[Stash] Initializing");
		// The config is loaded before the tracker and receivers are registered, so it is already
		// set when any of them first runs.
		CONFIG = StashConfig.load();
		TransferHistoryTracker.register();

		// Each ID is paired with its CODEC so Fabric can encode and decode the payload, and the
		// types are registered before the receivers that use them.
		PayloadTypeRegistry.playC2S().register(QuickDepositPayload.ID, QuickDepositPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SmartDepositPayload.ID, SmartDepositPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(RestockPayload.ID, RestockPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(SortPayload.ID, SortPayload.CODEC);
		PayloadTypeRegistry.playC2S().register(HistoryRequestPayload.ID, HistoryRequestPayload.CODEC);
		// HistoryPayload is the only server-to-client type, and StashClient registers its
		// receiver.
		PayloadTypeRegistry.playS2C().register(HistoryPayload.ID, HistoryPayload.CODEC);

		// Only quick deposit and restock requests are logged on arrival; smart deposit and sort
		// requests are handled without a log line.
		ServerPlayNetworking.registerGlobalReceiver(QuickDepositPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			LOGGER.info("[Stash] Quick Deposit request received from {}", player.method_5477().getString());
			player.method_5682().execute(() -> DepositHandler.handleQuickDeposit(player));
		});
		ServerPlayNetworking.registerGlobalReceiver(SmartDepositPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			player.method_5682().execute(() -> SmartDepositHandler.handleSmartDeposit(player));
		});
		ServerPlayNetworking.registerGlobalReceiver(RestockPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			LOGGER.info("[Stash] Restock request received from {}", player.method_5477().getString());
			player.method_5682().execute(() -> RestockHandler.handleRestock(player));
		});
		ServerPlayNetworking.registerGlobalReceiver(SortPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			player.method_5682().execute(() -> SortHandler.handleSort(player));
		});
		ServerPlayNetworking.registerGlobalReceiver(HistoryRequestPayload.ID, (payload, context) -> {
			class_3222 player = context.player();
			// The whole list loaded for the player is serialized in one reply, and the client
			// hands it to HistoryClientData.replace.
			player.method_5682().execute(() -> ServerPlayNetworking.send(player, new HistoryPayload(GSON.toJson(TransferHistoryStore.load(player)))));
		});
	}
}
