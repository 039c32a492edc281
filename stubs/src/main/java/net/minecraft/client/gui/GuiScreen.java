// Stand-in for Minecraft 1.12.2's GuiScreen: buttons, mouse input and the Forge InitGuiEvent.Pre, as in the game.
// buttonList is public here so that a test can find the button it clicks.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public List<GuiButton> field_146292_n = new ArrayList<>();
    private GuiButton selectedButton;

    public void func_73866_w_() {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146294_l = width;
        this.field_146295_m = height;
        // Only the Pre event is posted here, whereas Forge also posts InitGuiEvent.Post after
        // initGui, whether or not Pre was cancelled.
        if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, field_146292_n))) {
            field_146292_n.clear();
            func_73866_w_();
        }
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<>(field_146292_n)) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    /** The current mouse event, with the window's pixels turned into this screen's units. */
    public void func_146274_d() throws IOException {
        int x = Mouse.getEventX() * field_146294_l / field_146297_k.field_71443_c;
        int y = field_146295_m - Mouse.getEventY() * field_146295_m / field_146297_k.field_71440_d - 1;
        if (Mouse.getEventButtonState()) {
            func_73864_a(x, y, Mouse.getEventButton());
        } else if (Mouse.getEventButton() != -1) {
            func_146286_b(x, y, Mouse.getEventButton());
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (GuiButton button : new ArrayList<>(field_146292_n)) {
                // A pressed button in this stub plays no click sound and posts no
                // ActionPerformedEvent around actionPerformed, unlike the game with Forge.
                if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                    selectedButton = button;
                    func_146284_a(button);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null && state == 0) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected <T extends GuiButton> T func_189646_b(T button) {
        field_146292_n.add(button);
        return button;
    }

    /**
     * The body is empty, so this stub draws no tooltip, whereas the game draws the lines in a
     * tooltip box.
     */
    public void func_146283_a(List<String> textLines, int x, int y) {
    }

    public void func_146276_q_() {
        field_146297_k.func_110434_K().func_110577_a(field_110325_k);
        func_152125_a(0, 0, 0F, 0F, field_146294_l, field_146295_m, field_146294_l, field_146295_m, 32F, 32F);
    }
}
