// Stand-in for Minecraft 1.12.2's LanguageManager: the language chosen in the options, en_us at first.
package net.minecraft.client.resources;

public class LanguageManager {
    private Language currentLanguage = new Language("en_us");

    public Language func_135041_c() {
        return currentLanguage;
    }

    public void setCurrentLanguage(Language language) {
        currentLanguage = language;
    }
}
