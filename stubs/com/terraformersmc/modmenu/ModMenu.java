// Stand-in for Mod Menu's Configure button (not served here): opens a mod's config screen over the current screen.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ModMenu {
	public static class_437 openConfigScreen(String modId) {
		class_310 client = class_310.method_1551();
		for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class, modId)) {
			client.currentScreen = api.getModConfigScreenFactory().create(client.currentScreen);
		}
		return client.currentScreen;
	}
}
