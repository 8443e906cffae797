/*
 * Drives each feature by key presses on the Example harness and checks slot counts, the history
 * store, the settings screen and the effect drawn for a highlight. JUnit makes a new instance per
 * test, but static state such as config/stash.json and the key bindings carries over.
 */
package com.example.stash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.stash.config.StashConfig;
import com.example.stash.history.TransferHistoryStore;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class StashTest extends Example {
	List<Integer> counts(class_1263 inventory, int... slots) {
		return java.util.Arrays.stream(slots).mapToObj(slot -> inventory.method_5438(slot).method_7947()).toList();
	}

	/**
	 * With K bound nothing moves; bound to R, the chest at 1 64 0 (squared distance 1) comes
	 * before the one at -2 64 0 (4): 4 of the 40 fill slot 0 to 64, 36 go to slot 1, and the
	 * farther chest gets nothing. Inventory slot 0 lies outside 9 to 35.
	 */
	@Test
	void quickDepositFillsStacksFirstAndLeavesTheHotbar() throws Exception {
		world.blockEntities.put(new class_2338(-2, 64, 0), new class_1263(27));
		put(chest, 0, 60);
		put(inventory, 0, 5);
		put(inventory, 9, 40);
		StashClient.quickDepositKey.setKey('K');
		press('R', 0);
		StashClient.quickDepositKey.setKey('R');
		assertEquals(List.of(0), counts(chest, 1));
		press('R', 0);
		assertEquals(List.of(64, 36), counts(chest, 0, 1));
		assertEquals(40, TransferHistoryStore.load(player).get(0).count());
	}

	/**
	 * With modifier 1, the 40 dirt join the 1 already in slot 0 to make 41; stone is not in the
	 * chest, so slot 1 stays empty.
	 */
	@Test
	void smartDepositOnlyWhereTheItemIs() throws Exception {
		put(chest, 0, 1);
		put(inventory, 9, 40);
		inventory.method_5447(10, new class_1799(class_1802.field_20391, 10));
		press('R', 1);
		assertEquals(List.of(41, 0), counts(chest, 0, 1));
	}

	@Test
	void restockTopsUpTheHotbar() throws Exception {
		put(chest, 4, 40);
		put(inventory, 2, 30);
		press('G', 0);
		assertEquals(List.of(64), counts(inventory, 2));
	}

	@Test
	void sortMergesAndOrdersByItemId() throws Exception {
		chest.method_5447(0, new class_1799(class_1802.field_20391, 10));
		put(chest, 4, 40);
		put(chest, 9, 30);
		press('V', 0);
		assertEquals(List.of(64, 6, 10), counts(chest, 0, 1, 2));
	}

	@Test
	void nothingMovesWithNoContainerInReach() throws Exception {
		world.blockEntities.put(new class_2338(9, 64, 0), world.blockEntities.remove(new class_2338(1, 64, 0)));
		put(chest, 1, 40);
		press('V', 0);
		assertEquals(List.of(0, 40), counts(chest, 0, 1));
	}

	@Test
	void theSettingsScreenCyclesTheRadiusAndMarksADepositByHandInItsDimension() throws Exception {
		player.field_7512 = new class_1707(chest, inventory);
		put(inventory, 9, 40);
		put(inventory, 10, 2);
		tick();
		chest.method_5447(0, inventory.method_5441(9));
		tick();
		press('R', 0);
		press('O', 0);
		// The stub keeps one button list and refills it on each re-open, so this reference sees
		// the new buttons.
		List<class_4185> buttons = client.field_1755.buttons;
		for (int radius : new int[] {12, 16, 4, 8}) {
			buttons.get(0).method_25306();
			assertEquals("Search radius: " + radius, buttons.get(0).method_25369().getString());
			assertEquals(radius, StashConfig.load().radius);
		}
		// The radius button plus one per record, so two records are expected.
		assertEquals(3, buttons.size());
		class_4185 transfer = buttons.get(1);
		assertEquals("2 minecraft:dirt at 1 64 0", transfer.method_25369().getString());
		transfer.method_25306();
		tick();
		client.field_1687 = new class_638("minecraft:the_nether");
		tick();
		// One effect, at the record's block plus 0.5, 1.05, 0.5, after both ticks, so the tick in
		// the_nether adds none.
		assertEquals(List.of("effect 1.5 65.05 0.5"), client.field_1713.added);
	}
}
