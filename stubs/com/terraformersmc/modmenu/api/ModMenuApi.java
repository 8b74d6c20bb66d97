// Stand-in for Mod Menu's API (not served here): what a mod's modmenu entrypoint gives.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
	ConfigScreenFactory<?> getModConfigScreenFactory();
}
