// Stand-in for Forge's Fluid: a named fluid with its physical properties and (client) icons.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
	protected final String fluidName;
	protected int luminosity, density = 1000, temperature = 300, viscosity = 1000;
	protected boolean isGaseous;
	protected Block block;
	protected IIcon stillIcon, flowingIcon;

	public Fluid(String fluidName) { this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH); }

	/** 1.12: a fluid with its still and flowing textures. */
	public Fluid(String fluidName, net.minecraft.util.ResourceLocation still, net.minecraft.util.ResourceLocation flowing) {
		this(fluidName);
		this.still = still;
		this.flowing = flowing;
	}

	protected net.minecraft.util.ResourceLocation still, flowing;
	private int color = 0xFFFFFFFF;

	public Fluid setColor(int value) { color = value; return this; }
	public int getColor() { return color; }
	public net.minecraft.util.ResourceLocation getStill() { return still; }
	public net.minecraft.util.ResourceLocation getFlowing() { return flowing; }

	public String getName() { return fluidName; }
	public String getUnlocalizedName() { return "fluid." + fluidName; }

	public Fluid setLuminosity(int v) { luminosity = v; return this; }
	public Fluid setDensity(int v) { density = v; return this; }
	public Fluid setTemperature(int v) { temperature = v; return this; }
	public Fluid setViscosity(int v) { viscosity = v; return this; }
	public Fluid setGaseous(boolean v) { isGaseous = v; return this; }
	/**
	 * This stub always overwrites, while Forge keeps the first block and only logs a warning.
	 */
	public Fluid setBlock(Block v) { block = v; return this; }

	public int getLuminosity() { return luminosity; }
	public int getDensity() { return density; }
	public int getTemperature() { return temperature; }
	public int getViscosity() { return viscosity; }
	public boolean isGaseous() { return isGaseous; }
	public Block getBlock() { return block; }

	public Fluid setIcons(IIcon still, IIcon flowing) {
		stillIcon = still;
		flowingIcon = flowing;
		return this;
	}

	public Fluid setIcons(IIcon icon) { return setIcons(icon, icon); }
	public IIcon getIcon() { return stillIcon; }
	public IIcon getStillIcon() { return stillIcon; }
	public IIcon getFlowingIcon() { return flowingIcon; }
}
