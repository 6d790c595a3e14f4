// Stand-in of Forge's Event.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
	private boolean isCanceled = false;

	public boolean isCanceled() {
		return isCanceled;
	}

	/**
	 * Any event can be canceled here, unlike Forge, which throws for events not marked cancelable.
	 */
	public void setCanceled(boolean cancel) {
		isCanceled = cancel;
	}
}
