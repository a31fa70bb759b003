// Part of the stand-in for Minecraft/Forge (not the real code).
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, true);
	public static final Material field_151576_e = new Material(true, false);
	public static final Material field_151573_f = new Material(true, false);
	public static final Material field_151592_s = new Material(false, false);
	public static final Material field_151594_q = new Material(false, false);

	private final boolean opaque, replaceable;

	/**
	 * Opacity is simply given here; Minecraft derives it from other traits.
	 */
	public Material(boolean opaque, boolean replaceable) {
		this.opaque = opaque; this.replaceable = replaceable;
	}

	public boolean func_76218_k() { return opaque; }

	public boolean func_76222_j() { return replaceable; }
}
