/*
 * Supplies the mod menu with a config screen factory; each call asks AutoConfig for the GOEConfig
 * screen and passes it the screen that opened it as its parent.
 */
package org.telravia.gardenofeden.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import org.telravia.gardenofeden.GOEConfig;

public class GOEModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> AutoConfig.getConfigScreen(GOEConfig.class, parent).get();
    }
}
