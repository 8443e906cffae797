/*
 * Splits field_7761 into all but the last 36 slots and the last 36, as subList views; 63 slots
 * give 27 and 36.
 */
package com.example.stash.inventory;

import java.util.List;

import net.minecraft.*;

public class ContainerSlots {
	public static Split split(class_1703 handler, class_3222 player) {
		List<class_1735> slots = handler.field_7761;
		return new Split(slots.subList(0, slots.size() - 36), slots.subList(slots.size() - 36, slots.size()));
	}

	public record Split(List<class_1735> containerSlots, List<class_1735> playerSlots) {}
}
