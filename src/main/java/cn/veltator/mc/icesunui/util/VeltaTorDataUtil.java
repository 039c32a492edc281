/*
 * Keeps two values refreshed in the background: the ray-trace result for what the view entity
 * looks at, and a 192 by 192 minimap texture around the player. The single instance is created
 * lazily with a two-thread pool. When its previous worker is missing or finished, each getter
 * submits a loop that, while a world is loaded, schedules the real computation onto the game
 * thread through func_152344_a every 100 ms. The getter returns the latest cached result without
 * waiting. A loop ends when the world unloads, and the next getter call starts a new one.
 */
package cn.veltator.mc.icesunui.util;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.awt.image.BufferedImage;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class VeltaTorDataUtil {
	private static volatile VeltaTorDataUtil instance = null;
	private volatile ExecutorService executorService = null;

	public static VeltaTorDataUtil getInstance() {
		// The outer test also checks executorService because instance is assigned before its pool;
		// a caller seeing that state blocks on the lock until the creating thread finishes, so the
		// inner test needs only instance.
		if (instance == null || instance.executorService == null) {
			synchronized (VeltaTorDataUtil.class) {
				if (instance == null) {
					instance = new VeltaTorDataUtil();
					// Two threads, one per updater loop, so the sight-line and minimap loops can
					// run at once.
					instance.executorService = Executors.newFixedThreadPool(2);
				}
			}
		}
		return instance;
	}

	/**
	 * 鼠标指向的目标
	 */
	private RayTraceResult sightLineOver = null;
	/**
	 * Null before the first call and done once its loop exits, which lets the next getter call
	 * start a new loop.
	 */
	private volatile Future sightLineFuture = null;
	/**
	 * Reach in blocks passed to getSightLineOverInvoke.
	 */
	private static int distance = 64;

	/**
	 * 获取鼠标指向的目标（由后台线程定期安排到游戏线程更新）
	 */
	public RayTraceResult getSightLineOver() {
		// Checked again under the lock so concurrent callers submit only one loop.
		if (sightLineFuture == null || sightLineFuture.isDone()) {
			synchronized (this) {
				if (sightLineFuture == null || sightLineFuture.isDone()) {
					sightLineFuture = executorService.submit(new Runnable() {
						@Override
						public void run() {
							while (Minecraft.func_71410_x().field_71441_e != null) {
								// While func_147113_T() returns true nothing is scheduled, but the
								// loop keeps polling.
								if (!Minecraft.func_71410_x().func_147113_T()) {
									// 世界与 pointedEntity 只在游戏线程读写
									Minecraft.func_71410_x().func_152344_a(new Runnable() {
										@Override
										public void run() {
											sightLineOver = getSightLineOverInvoke(distance, 1.0F);
										}
									});
								}
								try {
									// About ten updates a second; an interrupt is only printed and
									// the loop continues.
									Thread.sleep(100);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}
						}
					});

				}
			}
		}
		// Null until the first scheduled trace has run, and up to roughly 100 ms old afterwards.
		return sightLineOver;
	}


	/**
	 * minimap datas
	 */
	private static int miniMapSize = 192;
	private DynamicTexture miniMapDynamicTexture = new DynamicTexture(miniMapSize, miniMapSize);
	private int[] miniMapData = miniMapDynamicTexture.func_110565_c();

	public DynamicTexture getMiniMapDynamicTexture() {
		return miniMapDynamicTexture;
	}

	/**
	 * Built during construction, so the first getInstance call reads the world and player and
	 * needs both loaded.
	 */
	private BufferedImage miniMapBufferedImage = getMiniMapBufferedImageInvoke();
	private volatile Future miniMapFrameFuture = null;
	public DynamicTexture getMiniMapFrameDynamicTexture() {
		if (miniMapFrameFuture == null
				|| miniMapFrameFuture.isDone()) {
			synchronized (this) {
				if (miniMapFrameFuture == null
						|| miniMapFrameFuture.isDone()) {
					miniMapFrameFuture = executorService.submit(new Runnable() {
						@Override
						public void run() {
							try {
								// Any exception in the loop is printed and ends it; the next
								// getter call starts a new one.
								while (Minecraft.func_71410_x().field_71441_e != null) {
									if (!Minecraft.func_71410_x().func_147113_T()) {
										// 方块在游戏线程读取, 纹理数据不会在上传时被改写
										Minecraft.func_71410_x().func_152344_a(new Runnable() {
											@Override
											public void run() {
												miniMapBufferedImage = getMiniMapBufferedImageInvoke();
												// Row-major read with scan width 192, so pixel (x,
												// y) lands at index y * 192 + x; pixel (5, 2) is
												// index 389.
												int[] bufferedImageData = miniMapBufferedImage.getRGB(0, 0, miniMapSize, miniMapSize, null, 0, miniMapSize);
												// Copies into the existing array instead of
												// replacing miniMapData.
												for (int i = 0; i < miniMapSize * miniMapSize; ++i) {
													miniMapData[i] = bufferedImageData[i];
												}
											}
										});
									}

									try {
										Thread.sleep(100);
									} catch (InterruptedException e) {
										e.printStackTrace();
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
				}
			}
		}
		// Called on every getter call, whether or not a scheduled update has run since.
		miniMapDynamicTexture.func_110564_a();
		return miniMapDynamicTexture;
	}


	/**
	 * Pixel (x_j, z_i) samples world column (player x + x_j - 96, player z + z_i - 96), with
	 * coordinates truncated by the int casts; pixel (96, 96) is the player's own column.
	 */
	private static BufferedImage getMiniMapBufferedImageInvoke() {
		Minecraft mc = Minecraft.func_71410_x();
		World world = mc.field_71441_e;
		EntityPlayerSP player = mc.field_71439_g;
		BufferedImage bufferedImage = new BufferedImage(miniMapSize, miniMapSize, BufferedImage.TYPE_INT_ARGB);
		for (int z_i = 0; z_i < miniMapSize; ++z_i) {
			for (int x_j = 0; x_j < miniMapSize; ++x_j) {
				int z = z_i - miniMapSize / 2;
				int x = x_j - miniMapSize / 2;
				int y = world.func_189649_b((int) player.field_70165_t + x, (int) player.field_70161_v + z);
				// The block one below the func_189649_b height, which is then passed through
				// func_175672_r for the main colour lookup.
				BlockPos blockPosPre = new BlockPos((int) player.field_70165_t + x, y - 1, (int) player.field_70161_v + z);
				BlockPos blockPos = world.func_175672_r(blockPosPre);
				BlockPos blockPosPlayer = new BlockPos((int) player.field_70165_t + x, player.field_70163_u, (int) player.field_70161_v + z);

				int color = world.func_180495_p(blockPos).func_185909_g(null, blockPos).field_76291_p;
				
				// A colour of 0 falls back to that block one below the height.
				if (color == 0) color = world.func_180495_p(blockPosPre).func_185909_g(null, blockPosPre).field_76291_p;
				
				// In the Nether the sample is taken at the player's own height, replacing both
				// earlier lookups.
				if (world.field_73011_w.func_186058_p().equals(DimensionType.NETHER)) {
					color = world.func_180495_p(blockPosPlayer).func_185909_g(null, blockPosPlayer).field_76291_p;
				}

				// Adding 0xFF000000 gives full alpha when the colour fits in the low 24 bits.
				color = 0xFF000000 + color;
				// x + 96 and z + 96 equal x_j and z_i, so each pixel is written at its loop
				// indices.
				bufferedImage.setRGB(x + miniMapSize / 2, z + miniMapSize / 2, color);
			}
		}
		// The updater reads 192 by 192 pixels from the returned image, so the composed result must
		// be at least that size.
		return VeltaTorTextureUtil.compose(bufferedImage, bufferedImage.getWidth(), bufferedImage.getHeight());
	}

	private static RayTraceResult getSightLineOverInvoke(double maxDistance, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		Entity entity = mc.func_175606_aa();
		RayTraceResult objectSightLineOver = null;
		Entity pointedEntity = null;
		if (entity != null && mc.field_71441_e != null) {
			// Its distance from the eyes bounds how far an entity may be; with no block hit the
			// bound is maxDistance.
			objectSightLineOver = entity.func_174822_a(maxDistance, partialTicks);
			Vec3d eyePosition = entity.func_174824_e(partialTicks);
			boolean reachLimited = false;
			double blockDistance = maxDistance;
			if (objectSightLineOver != null) {
				blockDistance = objectSightLineOver.field_72307_f.func_72438_d(eyePosition);
			}

			Vec3d lookVector = entity.func_70676_i(1.0F);
			Vec3d reachEnd = eyePosition.func_72441_c(lookVector.field_72450_a * maxDistance, lookVector.field_72448_b * maxDistance, lookVector.field_72449_c * maxDistance);
			Vec3d entityHitVector = null;
			float margin = 1.0F;
			List<Entity> list = mc.field_71441_e.func_175674_a(entity,
					entity.func_174813_aQ().func_72321_a(lookVector.field_72450_a * maxDistance, lookVector.field_72448_b * maxDistance, lookVector.field_72449_c * maxDistance).func_72314_b(margin, margin, margin),
					Predicates.and(EntitySelectors.field_180132_d, new Predicate<Entity>() {
						public boolean apply(@Nullable Entity entityIn) {
							return entityIn != null && entityIn.func_70067_L();
						}
					}));
			// Starts at the block distance, so an entity is kept only when hit nearer than that
			// block.
			double entityDistance = blockDistance;

			for (int j = 0; j < list.size(); ++j) {
				Entity candidate = list.get(j);
				AxisAlignedBB axisalignedbb = candidate.func_174813_aQ().func_186662_g(candidate.func_70111_Y());
				RayTraceResult raytraceresult = axisalignedbb.func_72327_a(eyePosition, reachEnd);
				// With the eyes inside the grown box the entity is taken at distance 0, its hit
				// point being the intersection or, lacking one, the eye position.
				if (axisalignedbb.func_72318_a(eyePosition)) {
					if (entityDistance >= 0.0D) {
						pointedEntity = candidate;
						entityHitVector = raytraceresult == null ? eyePosition : raytraceresult.field_72307_f;
						entityDistance = 0.0D;
					}
				} else if (raytraceresult != null) {
					double hitDistance = eyePosition.func_72438_d(raytraceresult.field_72307_f);
					// A block at 10 and entity hits at 6 then 4 end on the one at 4, while a hit
					// at 12 is ignored; a pick at distance 0 can still be replaced.
					if (hitDistance < entityDistance || entityDistance == 0.0D) {
						// A candidate with the viewer's func_184208_bv() and canRiderInteract()
						// false replaces only a pick at distance 0, and the distance stays 0.
						if (candidate.func_184208_bv() == entity.func_184208_bv() && !candidate.canRiderInteract()) {
							if (entityDistance == 0.0D) {
								pointedEntity = candidate;
								entityHitVector = raytraceresult.field_72307_f;
							}
						} else {
							pointedEntity = candidate;
							entityHitVector = raytraceresult.field_72307_f;
							entityDistance = hitDistance;
						}
					}
				}
			}

			if (pointedEntity != null && reachLimited && eyePosition.func_72438_d(entityHitVector) > 3.0D) {
				pointedEntity = null;
				objectSightLineOver = new RayTraceResult(RayTraceResult.Type.MISS, entityHitVector, null, new BlockPos(entityHitVector));
			}

			// The entity result wins only when nearer than the block or when no block was hit.
			if (pointedEntity != null && (entityDistance < blockDistance || objectSightLineOver == null)) {
				objectSightLineOver = new RayTraceResult(pointedEntity, entityHitVector);
				if (pointedEntity instanceof EntityLivingBase || pointedEntity instanceof EntityItemFrame) {
					// Only living entities and item frames are stored in field_147125_j; other
					// entity hits still return the entity result.
					mc.field_147125_j = pointedEntity;
				}
			}
		}

		return objectSightLineOver;
	}
}
