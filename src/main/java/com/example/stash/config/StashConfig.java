/*
 * Holds the search radius, default 8, as JSON in config/stash.json via Gson; an IOException, such
 * as a missing file, makes load return a default instance, and save creates the folder first and
 * only logs a failed write.
 */
package com.example.stash.config;

import com.example.stash.StashMod;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class StashConfig {
	private static final Path PATH = Path.of("config", "stash.json");

	public int radius = 8;

	public static StashConfig load() {
		try {
			return new Gson().fromJson(Files.readString(PATH), StashConfig.class);
		} catch (IOException e) {
			return new StashConfig();
		}
	}

	public void save() {
		try {
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, new Gson().toJson(this));
		} catch (IOException e) {
			StashMod.LOGGER.error("[Stash] Config not saved", e);
		}
	}
}
