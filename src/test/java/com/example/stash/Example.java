/*
 * Test harness playing the game's part on the stubs: one client, an overworld with a 27-slot chest
 * at 1 64 0 and a player at 0 64 0. press calls the key handler, then the key-binding path, then
 * one tick, which runs the client's end-tick callbacks before the server's.
 */
package com.example.stash;

import com.example.stash.history.TransferHistoryTracker;
import com.example.stash.mixin.KeyboardMixin;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

// Plays the game's part
public class Example {
	static {
		// Runs once per class load, so every instance and test shares what the initializers
		// register.
		new StashMod().onInitialize();
		new StashClient().onInitializeClient();
	}

	class_310 client = class_310.method_1551();
	class_1937 world = new class_1937("minecraft:overworld");
	class_1263 chest = new class_1263(27);
	class_3222 player = new class_3222(new MinecraftServer(), world, new class_2338(0, 64, 0));
	class_1661 inventory = player.method_31548();

	Example() {
		world.blockEntities.put(new class_2338(1, 64, 0), chest);
		client.field_1724 = new class_746(player);
		client.field_1687 = new class_638("minecraft:overworld");
	}

	static void put(class_1263 inventory, int slot, int count) {
		inventory.method_5447(slot, new class_1799(class_1802.field_8831, count));
	}

	// The mixin's handler (not applied here), the keyboard, a tick
	void press(char key, int modifiers) throws Exception {
		var handler = KeyboardMixin.class.getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(new KeyboardMixin() {}, 0L, (int) key, 0, 1, modifiers, null);
		// Action 1 is the only one the stub's onKey counts, and only while no screen is open.
		client.field_1774.onKey(0L, key, 0, 1, modifiers);
		tick();
	}

	void tick() {
		client.tick();
		player.method_5682().tick();
	}

	public static void main(String[] args) throws Exception {
		Example game = new Example();
		put(game.inventory, 9, 32);
		game.press('R', 0);
		System.out.println("Chest: " + TransferHistoryTracker.capture(game.chest));
	}
}
