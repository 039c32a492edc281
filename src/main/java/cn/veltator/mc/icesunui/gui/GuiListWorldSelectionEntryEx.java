/*
 * Represents one saved world as a row in a world-selection list. It draws the world's name, game
 * mode, a fixed "local" type label, version and last-played time as text columns, and adds version
 * warning icons on top. Clicking a row selects it, and a second click within 250 ms joins the
 * world through joinWorld, loadWorld and tryLoadExistingWorld. That last step reads level.dat to
 * choose between an FML old-save confirmation screen and starting the world directly. The delete,
 * edit and recreate actions open other screens that are built around the owning selection screen.
 */
package cn.veltator.mc.icesunui.gui;

import cn.veltator.mc.icesunui.util.VeltaTorFontUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiCreateWorld;
import net.minecraft.client.gui.GuiListExtended;
import net.minecraft.client.gui.GuiScreenWorking;
import net.minecraft.client.gui.GuiWorldEdit;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.storage.ISaveFormat;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraft.world.storage.WorldSummary;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.GuiOldSaveLoadConfirm;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.StartupQuery;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.newdawn.slick.Color;

public class GuiListWorldSelectionEntryEx implements GuiListExtended.IGuiListEntry
{
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Uses the default pattern and locale, and is shared by every row to format the last-played
     * column.
     */
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat();
    private static final ResourceLocation ICON_MISSING = new ResourceLocation("textures/misc/unknown_server.png");
    private static final ResourceLocation ICON_OVERLAY_LOCATION = new ResourceLocation("textures/gui/world_selection.png");
    private final Minecraft client;
    private final GuiSinglePlayerEx worldSelScreen;
    private final WorldSummary worldSummary;
    /**
     * Key under which the world's 64x64 icon texture is registered, built as "worlds/<save folder
     * name>/icon".
     */
    private final ResourceLocation iconLocation;
    private final GuiSinglePlayerWorldListEx containingListSel;
    /**
     * Null when icon.png is missing, is not a regular file, or failed validation in
     * loadServerIcon.
     */
    private File iconFile;
    private DynamicTexture icon;
    /**
     * Client time of the previous click, compared with the current time for the 250 ms
     * double-click check.
     */
    private long lastClickTime;
	/**
	 * These widths are static, so changing one moves the columns of every row. With the defaults,
	 * the columns start at x+1, x+81, x+121, x+151 and x+191.
	 */
	public static int colWidthServerName = 80;
	public static int colWidthGameMode = 40;
	public static int colWidthGameType = 30;
	public static int colWidthGameVersion = 40;
	public static int colWidthLastLogin = 60;
	public static int colWidthPing = 30;

	
    /**
     * Resolves icon.png inside the world's save folder, and then loads it at once so the texture
     * exists before the first draw.
     */
    public GuiListWorldSelectionEntryEx(GuiSinglePlayerWorldListEx listWorldSelIn, WorldSummary worldSummaryIn, ISaveFormat saveFormat)
    {
        this.containingListSel = listWorldSelIn;
        this.worldSelScreen = listWorldSelIn.getGuiWorldSelection();
        this.worldSummary = worldSummaryIn;
        this.client = Minecraft.func_71410_x();
        this.iconLocation = new ResourceLocation("worlds/" + worldSummaryIn.func_75786_a() + "/icon");
        this.iconFile = saveFormat.func_186352_b(worldSummaryIn.func_75786_a(), "icon.png");

        // A missing path or a directory is treated the same as having no icon.
        if (!this.iconFile.isFile())
        {
            this.iconFile = null;
        }

        this.loadServerIcon();
    }

    @Override
	public void func_192633_a(int slotIndex, int x, int y, float partialTicks)
    {
    	
    }
    
    @Override
	public void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks)
    {
        // An empty display name falls back to the localized "world" label plus the 1-based slot,
        // so slot 0 shows "<label> 1".
        String worldName = this.worldSummary.func_75788_b();

        if (StringUtils.isEmpty(worldName))
        {
            worldName = I18n.func_135052_a("selectWorld.world") + " " + (slotIndex + 1);
        }

        // Columns are drawn left to right; text wider than its column is clipped
        int columnX = x+1;
		// Text narrower than the column, measured at size 7.0, is drawn as is. Anything equal or
		// wider goes through drawStringOverWidthHide with the column width. For example, a name
		// exactly 80 wide takes the clipping path.
		if(VeltaTorFontUtil.getStringWidth(worldName,7.0)<colWidthServerName)
			VeltaTorFontUtil.drawString(worldName, columnX, y, 7.0,Color.white);
		else
			VeltaTorFontUtil.drawStringOverWidthHide(worldName, columnX, y, 7.0,Color.white, colWidthServerName);
		columnX+=colWidthServerName;
		// The mode text is looked up as "gameMode." plus the mode's id.
		if(VeltaTorFontUtil.getStringWidth(I18n.func_135052_a("gameMode." + this.worldSummary.func_75790_f().func_77149_b()),7.0)<colWidthGameMode)
			VeltaTorFontUtil.drawString(I18n.func_135052_a("gameMode." + this.worldSummary.func_75790_f().func_77149_b()), columnX, y, 7.0,Color.white);
		else
			VeltaTorFontUtil.drawStringOverWidthHide(I18n.func_135052_a("gameMode." + this.worldSummary.func_75790_f().func_77149_b()), columnX, y, 7.0,Color.white, colWidthGameMode);
 		columnX+=colWidthGameMode;
		// Every row shows the same local type label, whatever the world.
		if(VeltaTorFontUtil.getStringWidth(I18n.func_135052_a("icesunui.gui.game.type.local"),7.0)<colWidthGameType)
			VeltaTorFontUtil.drawString(I18n.func_135052_a("icesunui.gui.game.type.local"), columnX, y, 7.0,Color.white);
		else
			VeltaTorFontUtil.drawStringOverWidthHide(I18n.func_135052_a("icesunui.gui.game.type.local"), columnX, y, 7.0,Color.white, colWidthGameType);
 		columnX+=colWidthGameType;
		if(VeltaTorFontUtil.getStringWidth(this.worldSummary.func_186357_i(),7.0)<colWidthGameVersion)
			VeltaTorFontUtil.drawString(this.worldSummary.func_186357_i(), columnX, y, 7.0,Color.white);
		else
			VeltaTorFontUtil.drawStringOverWidthHide(this.worldSummary.func_186357_i(), columnX, y, 7.0,Color.white, colWidthGameVersion);
		columnX+=colWidthGameVersion;
		// The date column is last, so it uses a fixed limit of 150 instead of a width field and
		// does not advance columnX.
		if(VeltaTorFontUtil.getStringWidth(DATE_FORMAT.format(new Date(this.worldSummary.func_75784_e())),7.0)<150)
			VeltaTorFontUtil.drawString(DATE_FORMAT.format(new Date(this.worldSummary.func_75784_e())), columnX, y, 7.0,Color.white);
		else
			VeltaTorFontUtil.drawStringOverWidthHide(DATE_FORMAT.format(new Date(this.worldSummary.func_75784_e())), columnX, y, 7.0,Color.white, 150);

        // Resets the colour to opaque white so the overlay sprites are not tinted by the text
        // drawing.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179147_l();
        GlStateManager.func_179084_k();

        // Overlays are drawn only when the client option read here is set or the row is selected.
        if (this.client.field_71474_y.field_85185_A || isSelected)
        {
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            this.client.func_110434_K().func_110577_a(ICON_OVERLAY_LOCATION);
            // A pointer inside the leftmost 32 pixels picks the sprite row at v=32 (hover look),
            // otherwise v=0. For example, mouseX = x+10 gives an offset of 10, so v is 32.
            int mouseOffsetX = mouseX - x;
            int overlayV = mouseOffsetX < 32 ? 32 : 0;

            // When this flag is set, the base sprite at u=32 is drawn. A second sprite is then
            // chosen by the same check that joinWorld uses for confirmation: u=96 with a red
            // newer-version tooltip, or else u=64 with a gold snapshot tooltip.
            if (this.worldSummary.func_186355_l())
            {
                Gui.func_146110_a(x, y, 32.0F, overlayV, 32, 32, 256.0F, 256.0F);

                if (this.worldSummary.func_186356_m())
                {
                    Gui.func_146110_a(x, y, 96.0F, overlayV, 32, 32, 256.0F, 256.0F);

                    // The tooltip is pushed to the owning screen only while the pointer is over
                    // the icon area.
                    if (mouseOffsetX < 32)
                    {
                        this.worldSelScreen.setVersionTooltip(TextFormatting.RED + I18n.func_135052_a("selectWorld.tooltip.fromNewerVersion1") + "\n" + TextFormatting.RED + I18n.func_135052_a("selectWorld.tooltip.fromNewerVersion2"));
                    }
                }
                else
                {
                    Gui.func_146110_a(x, y, 64.0F, overlayV, 32, 32, 256.0F, 256.0F);

                    if (mouseOffsetX < 32)
                    {
                        this.worldSelScreen.setVersionTooltip(TextFormatting.GOLD + I18n.func_135052_a("selectWorld.tooltip.snapshot1") + "\n" + TextFormatting.GOLD + I18n.func_135052_a("selectWorld.tooltip.snapshot2"));
                    }
                }
            }
        }
    }

    /**
     * Every press selects the row. The method returns true only when the press completes a double
     * click and starts joinWorld.
     */
    @Override
	public boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY)
    {
        this.containingListSel.selectWorld(slotIndex);

        // For example, a previous click at 1000 and a current time of 1200 gives 200 < 250, so the
        // world is joined. On that path lastClickTime is left unchanged.
        if (Minecraft.func_71386_F() - this.lastClickTime < 250L)
        {
            this.joinWorld();
            return true;
        }
        else
        {
            this.lastClickTime = Minecraft.func_71386_F();
            return false;
        }
    }

    public void joinWorld()
    {
        // If this check passes, the player must confirm first. Yes goes on to loadWorld, and No
        // returns to the selection screen.
        if (this.worldSummary.func_186356_m())
        {
            GuiYesNoCallback guiyesnocallback = new GuiYesNoCallback()
            {
                @Override
				public void func_73878_a(boolean result, int id)
                {
                    if (result)
                    {
                        GuiListWorldSelectionEntryEx.this.loadWorld();
                    }
                    else
                    {
                        GuiListWorldSelectionEntryEx.this.client.func_147108_a(GuiListWorldSelectionEntryEx.this.worldSelScreen);
                    }
                }
            };
            GuiYesNo guiyesno = new GuiYesNo(guiyesnocallback, I18n.func_135052_a("selectWorld.versionQuestion"), I18n.func_135052_a("selectWorld.versionWarning", this.worldSummary.func_186357_i()), I18n.func_135052_a("selectWorld.versionJoinButton"), I18n.func_135052_a("gui.cancel"), 0);
            this.client.func_147108_a(guiyesno);
        }
        else
        {
            this.loadWorld();
        }
    }

    /**
     * Asks for confirmation before anything is removed. Whatever the answer, the client goes back
     * to the selection screen afterward.
     */
    public void deleteWorld()
    {
        GuiYesNoCallback guiyesnocallback = new GuiYesNoCallback()
        {
            @Override
			public void func_73878_a(boolean result, int id)
            {
                if (result)
                {
                    // A working screen is shown while the save format removes the world folder
                    // named by the summary.
                    GuiListWorldSelectionEntryEx.this.client.func_147108_a(new GuiScreenWorking());
                    ISaveFormat isaveformat = GuiListWorldSelectionEntryEx.this.client.func_71359_d();
                    isaveformat.func_75800_d();
                    isaveformat.func_75802_e(GuiListWorldSelectionEntryEx.this.worldSummary.func_75786_a());
                    // The list is refreshed so the deleted row is gone when the selection screen
                    // comes back.
                    GuiListWorldSelectionEntryEx.this.containingListSel.refreshList();
                }

                GuiListWorldSelectionEntryEx.this.client.func_147108_a(GuiListWorldSelectionEntryEx.this.worldSelScreen);
            }
        };
        // The warning quotes the world's display name, not its folder name.
        GuiYesNo guiyesno = new GuiYesNo(guiyesnocallback, I18n.func_135052_a("selectWorld.deleteQuestion"), "'" + this.worldSummary.func_75788_b() + "' " + I18n.func_135052_a("selectWorld.deleteWarning"), I18n.func_135052_a("selectWorld.deleteButton"), I18n.func_135052_a("gui.cancel"), 0);
        this.client.func_147108_a(guiyesno);
    }

    public void editWorld()
    {
        this.client.func_147108_a(new GuiWorldEdit(this.worldSelScreen, this.worldSummary.func_75786_a()));
    }

    /**
     * Opens the world's save handler, not a session, to read its stored WorldInfo, and passes that
     * to the create-world screen so the new world starts from the old settings. If no info is
     * read, this method sets no screen after the working screen.
     */
    public void recreateWorld()
    {
        this.client.func_147108_a(new GuiScreenWorking());
        GuiCreateWorld guicreateworld = new GuiCreateWorld(this.worldSelScreen);
        ISaveHandler isavehandler = this.client.func_71359_d().func_75804_a(this.worldSummary.func_75786_a(), false);
        WorldInfo worldinfo = isavehandler.func_75757_d();
        isavehandler.func_75759_a();

        if (worldinfo != null)
        {
            guicreateworld.func_146318_a(worldinfo);
            this.client.func_147108_a(guicreateworld);
        }
    }

    /**
     * Plays the button click sound, then continues only if the save format reports that the folder
     * can be loaded.
     */
    private void loadWorld()
    {
        this.client.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));

        if (this.client.func_71359_d().func_90033_f(this.worldSummary.func_75786_a()))
        {
        	tryLoadExistingWorld(this.worldSelScreen,this.worldSummary);
        }
    }

    /**
     * Any read error, null image or size other than 64x64 is caught, logged, and clears iconFile
     * without touching an existing texture. A valid image reuses the current DynamicTexture, which
     * is registered only on first creation. Without a file, the texture under iconLocation is
     * deleted and icon is set to null.
     */
    private void loadServerIcon()
    {
        boolean hasIconFile = this.iconFile != null && this.iconFile.isFile();

        if (hasIconFile)
        {
            BufferedImage bufferedimage;

            try
            {
                bufferedimage = ImageIO.read(this.iconFile);
                Validate.validState(bufferedimage.getWidth() == 64, "Must be 64 pixels wide");
                Validate.validState(bufferedimage.getHeight() == 64, "Must be 64 pixels high");
            }
            catch (Throwable throwable)
            {
                LOGGER.error("Invalid icon for world {}", this.worldSummary.func_75786_a(), throwable);
                this.iconFile = null;
                return;
            }

            if (this.icon == null)
            {
                this.icon = new DynamicTexture(bufferedimage.getWidth(), bufferedimage.getHeight());
                this.client.func_110434_K().func_110579_a(this.iconLocation, this.icon);
            }

            // Copies the ARGB pixels row by row, using the image width as the scan size, into the
            // texture's own pixel array, and then uploads that array.
            bufferedimage.getRGB(0, 0, bufferedimage.getWidth(), bufferedimage.getHeight(), this.icon.func_110565_c(), 0, bufferedimage.getWidth());
            this.icon.func_110564_a();
        }
        else if (!hasIconFile)
        {
            this.client.func_110434_K().func_147645_c(this.iconLocation);
            this.icon = null;
        }
    }

    @Override
	public void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY)
    {
    }
    
    /**
     * Reads the world's level.dat from the saves folder and tries level.dat_old if that fails. If
     * both are unreadable, it logs a warning and loads nothing.
     */
    public void tryLoadExistingWorld(GuiSinglePlayerEx selectWorldGUI, WorldSummary summary)
    {
        FMLClientHandler fmlClientHandler = FMLClientHandler.instance();
        File dir = new File(fmlClientHandler.getSavesDir(), summary.func_75786_a());
        NBTTagCompound leveldat;
        try (FileInputStream in = new FileInputStream(new File(dir, "level.dat")))
        {
            leveldat = CompressedStreamTools.func_74796_a(in);
        }
        catch (Exception e)
        {
            try (FileInputStream in = new FileInputStream(new File(dir, "level.dat_old")))
            {
                leveldat = CompressedStreamTools.func_74796_a(in);
            }
            catch (Exception e2)
            {
                FMLLog.log.warn("There appears to be a problem loading the save {}, both level files are unreadable.", summary.func_75786_a());
                return;
            }
        }
        // A missing "FML" tag yields an empty compound, so the ModItemData check below simply
        // fails and the world loads normally.
        NBTTagCompound fmlData = leveldat.func_74775_l("FML");
        if (fmlData.func_74764_b("ModItemData"))
        {
            // Worlds that store ModItemData go to the FML confirmation screen, which is given the
            // selection screen to return to.
            fmlClientHandler.showGuiScreen(new GuiOldSaveLoadConfirm(summary.func_75786_a(), summary.func_75788_b(), selectWorldGUI));
        }
        else
        {
            try
            {
                // The integrated server is started with null world settings, as it is for an
                // existing save. If startup is aborted, the exception is caught here, so the click
                // handler does not see it.
                this.client.func_71371_a(summary.func_75786_a(), summary.func_75788_b(),null);
            }
            catch (StartupQuery.AbortedException e)
            {
                // ignore
            }
        }
    }
}
