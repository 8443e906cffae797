// Stand-in for the mod API: the callbacks in the order they were registered
package net.fabricmc.fabric.api.event

class Event<T> : ArrayList<T>() {
	fun register(callback: T) = add(callback)
}
