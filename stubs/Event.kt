// Stand-in for the mod API
package net.fabricmc.fabric.api.event

class Event<T> : ArrayList<T>() {
	fun register(callback: T) = add(callback)
}
