/*
 * Injects at the head of class_309's onKey so the quick deposit and restock bindings send requests
 * on raw key presses. These presses only act when there is no screen or the open screen is a
 * class_465. The callback is never cancelled, so the key event continues through normal handling
 * afterwards.
 */
package com.example.stash.mixin;

import com.example.stash.StashClient;
import com.example.stash.StashMod;
import com.example.stash.network.QuickDepositPayload;
import com.example.stash.network.RestockPayload;
import com.example.stash.network.SmartDepositPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_309;
import net.minecraft.class_310;
import net.minecraft.class_465;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_309.class)
public abstract class KeyboardMixin {
	@Inject(method = "onKey", at = @At("HEAD"))
	private void stash$handleShortcut(long window, int keyCode, int scanCode, int action, int modifiers, CallbackInfo ci) {
		// Only presses pass, not repeats or releases, so holding the key sends a single request.
		if (action != GLFW.GLFW_PRESS) return;
		class_310 client = class_310.method_1551();
		if (client.field_1724 == null) return;
		// Any open screen other than a class_465 suppresses both shortcuts.
		if (client.field_1755 != null && !(client.field_1755 instanceof class_465)) return;
		// The bindings are null until onInitializeClient assigns them.
		boolean quickDeposit = StashClient.quickDepositKey != null && StashClient.quickDepositKey.method_1417(keyCode, scanCode);
		boolean restock = StashClient.restockKey != null && StashClient.restockKey.method_1417(keyCode, scanCode);
		// Quick deposit is checked first, so if both bindings match the same key only the deposit
		// request is sent.
		if (quickDeposit) {
			StashMod.LOGGER.info("[Stash] Quick Deposit shortcut pressed");
			// Shift turns a quick deposit into a smart deposit
			if ((modifiers & GLFW.GLFW_MOD_SHIFT) != 0) {
				ClientPlayNetworking.send(new SmartDepositPayload());
			} else {
				ClientPlayNetworking.send(new QuickDepositPayload());
			}
		} else if (restock) {
			StashMod.LOGGER.info("[Stash] Restock shortcut pressed");
			ClientPlayNetworking.send(new RestockPayload());
		}
	}
}
