/*
 * Draws the local player's hit combo on the overlay, using the lines of the highest HIT_COMBOS_GUI
 * count reached and one random line kept until that count's array changes.
 */
package net.renvizo.cdm.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.renvizo.cdm.CDMConfig;
import net.renvizo.cdm.utils.StringUtils;

/**The on-screen hit combo counter**/
public class GuiCDM {
	/**The entries of the display shown now, and the one of them that is shown**/
	private String[] displays;
	private String display;

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event)
	{
		CDMConfig.HitComboConfig config = CDMConfig.category_hit_combo;
		if (event.getType() != RenderGameOverlayEvent.ElementType.ALL || !CDMConfig.enable_mod || !config.enable || !config.enable_counter)
			return;

		int combo = ClientManager.getHitCombo();
		Integer key = null;
		// Keys 1, 5 and 10 with combo 7 give key 5; below the smallest key nothing is drawn.
		for (Integer hits : CDMConfig.HIT_COMBOS_GUI.keySet())
			if (hits <= combo && (key == null || hits > key))
				key = hits;
		if (key == null)
			return;

		if (CDMConfig.HIT_COMBOS_GUI.get(key) != displays)
		{
			displays = CDMConfig.HIT_COMBOS_GUI.get(key);
			display = StringUtils.getRandom(displays);
		}
		String name = Minecraft.func_71410_x().field_71439_g.func_70005_c_();
		float scale = config.hit_combo_counter_scale / 100;
		GlStateManager.func_179094_E();
		GlStateManager.func_179152_a(scale, scale, 1);
		// The position is divided by the scale because it is scaled with the text: posX 20 at
		// scale 2 draws at 10 and lands at 20.
		Minecraft.func_71410_x().field_71466_p.func_175063_a(StringUtils.format(display, StringUtils.getFormatMap(name, name, null, 0, 0, combo)), config.hit_combo_counter_posX / scale, config.hit_combo_counter_posY / scale, 0xFFFFFF);
		GlStateManager.func_179121_F();
	}
}
