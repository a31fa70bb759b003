/*
 * Holds the mod id, display name and version as string constants.
 */
package Main;

public class Constants
{
	public static final String MODID = "extendedredstonepower";
	public static final String NAME = "Extended_Redstone_Power";
	public static final String VERSION = "0.2";
}
