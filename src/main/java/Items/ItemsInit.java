/*
 * Holds one shared instance of each of the ten greenstone and bluestone items, built once when the
 * class loads. init gives each item its registry name and its second name through setName.
 * register hands the same instances to the Item registry when that event fires. init should
 * therefore run before the registry event, so every item carries its name when it is registered.
 */
package Items;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class ItemsInit {
	public static final ItemGreenstoneTorch greenstone_torch = new ItemGreenstoneTorch();
	public static final ItemGreenstoneBlock greenstone_block = new ItemGreenstoneBlock();
	public static final ItemGreenstone greenstone_dust = new ItemGreenstone(); 
    public static final ItemGreenstoneRepeater greenstone_repeater = new ItemGreenstoneRepeater();
    public static final ItemGreenstoneComparator greenstone_comparator = new ItemGreenstoneComparator();
    public static final ItemBluestoneTorch bluestone_torch = new ItemBluestoneTorch();
	public static final ItemBluestoneBlock bluestone_block = new ItemBluestoneBlock();
	public static final ItemBluestone bluestone_dust = new ItemBluestone(); 
    public static final ItemBluestoneRepeater bluestone_repeater = new ItemBluestoneRepeater();
    public static final ItemBluestoneComparator bluestone_comparator = new ItemBluestoneComparator();
    
    /**
     * Each name matches its field, and the same string serves as both the registry path and the
     * value passed to func_77655_b.
     */
    public static void init() {
    	setName(greenstone_torch, "greenstone_torch");
    	setName(greenstone_block, "greenstone_block");
    	setName(greenstone_dust, "greenstone_dust");
    	setName(greenstone_repeater, "greenstone_repeater");
    	setName(greenstone_comparator, "greenstone_comparator");
    	
    	setName(bluestone_torch, "bluestone_torch");
    	setName(bluestone_block, "bluestone_block");
    	setName(bluestone_dust, "bluestone_dust");
    	setName(bluestone_repeater, "bluestone_repeater");
    	setName(bluestone_comparator, "bluestone_comparator");
    }
    
    @SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event) {
		IForgeRegistry<Item> registry = event.getRegistry();
		registry.register(greenstone_torch);
		registry.register(greenstone_block);
		registry.register(greenstone_dust);
		registry.register(greenstone_repeater);
		registry.register(greenstone_comparator);
		registry.register(bluestone_torch);
		registry.register(bluestone_block);
		registry.register(bluestone_dust);
		registry.register(bluestone_repeater);
		registry.register(bluestone_comparator);
	}
    
    public static void setName(Item item, String name) {
    	// The registry name always uses the extendedredstonepower namespace, so greenstone_torch
    	// becomes extendedredstonepower:greenstone_torch.
    	item.setRegistryName(new ResourceLocation("extendedredstonepower", name));
    	item.func_77655_b(name);
    }
}
