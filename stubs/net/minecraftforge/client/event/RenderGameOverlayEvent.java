// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraftforge.client.event;

import java.util.ArrayList;

import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
	public static class Text extends RenderGameOverlayEvent {
		/**
		 * Stored but never exposed; Forge also offers getLeft().
		 */
		private final ArrayList<String> left;
		private final ArrayList<String> right;

		public Text(ArrayList<String> left, ArrayList<String> right) {
			this.left = left;
			this.right = right;
		}

		public ArrayList<String> getRight() {
			return right;
		}
	}
}
