/*
 * Checks every position in the cube of side 2r+1 around method_24515, r being
 * StashMod.CONFIG.radius (17 per side at 8), keeps those whose block entity is a class_1263 and
 * sorts them by method_10262 from the center, nearest first; findNearestPosition takes the first
 * or null.
 */
package com.example.stash.inventory;

import com.example.stash.StashMod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.*;

public class NearbyContainerFinder {
	public static List<class_2338> findNearby(class_3222 player) {
		class_2338 center = player.method_24515();
		int radius = StashMod.CONFIG.radius;
		List<class_2338> found = new ArrayList<>();
		for (int x = -radius; x <= radius; x++) {
			for (int y = -radius; y <= radius; y++) {
				for (int z = -radius; z <= radius; z++) {
					class_2338 position = center.method_10069(x, y, z);
					if (player.method_37908().method_8321(position) instanceof class_1263) found.add(position);
				}
			}
		}
		found.sort(Comparator.comparingDouble(center::method_10262));
		return found;
	}

	public static class_2338 findNearestPosition(class_3222 player) {
		return findNearby(player).stream().findFirst().orElse(null);
	}
}
