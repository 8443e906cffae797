// Stand-in for the mod API
package net.fabricmc.fabric.api.client.keybinding.v1

import net.minecraft.class_304

object KeyBindingHelper {
	@JvmStatic fun registerKeyBinding(binding: class_304) = binding.also { class_304.REGISTERED += it }
}
