// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		// Only this class's own annotation counts; Forge also checks superclasses.
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) {
			throw new UnsupportedOperationException("Event " + getClass().getName() + " is not cancelable");
		}
		canceled = cancel;
	}
}
