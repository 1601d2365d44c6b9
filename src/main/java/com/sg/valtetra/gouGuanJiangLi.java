/*
 * Builds a one-off reward popup: a dark full-screen mask plus a group with a background image and
 * a claim button, both on the top layer. Clicking claim grants crystals, bombs, shields and lives
 * scaled by ChargingConfig.advance, saves the record and removes the popup. The static num lets
 * the follow-up gift offer appear at most once per process, and only when the ChargingConfig flags
 * allow it.
 */
package com.sg.valtetra;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.sg.valtetra.core.util.GAssetsManager;
import com.sg.valtetra.core.util.GLayer;
import com.sg.valtetra.core.util.GRecord;
import com.sg.valtetra.core.util.GStage;
import com.sg.valtetra.gameLogic.game.GPlayData;
import com.sg.valtetra.gameLogic.scene.mainScene.GPlayUI;
import com.sg.valtetra.gameLogic.ultraman.scene.util.AssetName;
import com.sg.valtetra.gameLogic.ultraman.scene.util.CommonUtils;
import com.sg.valtetra.gameLogic.ultraman.scene.util.GiftID;

public class gouGuanJiangLi {
	/**
	 * Field initialisers run before the constructor body, so both atlases are resolved before any
	 * image is built.
	 */
	private TextureAtlas supplyAtlas = GAssetsManager.getTextureAtlas(AssetName.packSupply);
	private TextureAtlas tiao1Atlas = GAssetsManager.getTextureAtlas(AssetName.packTiao1);

	Group group;
	public Actor mask;
	/**
	 * Static and shared by all instances; it stays 1 after the first claim.
	 */
	public static int num =0;

	private void initMask() {
		mask = CommonUtils.createMask(0.9f);
		mask.setBounds(0,0, GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		mask.setTouchable(Touchable.enabled);
		// Added to the top layer before group, so the popup draws above the mask while the mask
		// catches taps outside it.
		GStage.addToLayer(GLayer.top, mask);
	}
	
	public gouGuanJiangLi(){
		group = new Group();

		initMask();
	
		Image di = new Image(tiao1Atlas.findRegion("yuandanlibao"));
		di.setPosition(GMain.GAME_WIDTH/2-di.getWidth()/2,224 );
		di.setTouchable(Touchable.disabled);
		group.addActor(di);
		
		Image liangqu = new Image(supplyAtlas.findRegion("ctlq"));
		// Offset from the background's bottom-left corner with y pointing up, so the button sits
		// at y 524 when the background is at 224.
		liangqu.setPosition(di.getX()+256, di.getY()+300);
		group.addActor(liangqu);
		liangqu.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// For example, an advance of 2 gives 200 crystals and 2 each of bomb, shield and
				// life; an advance of 0 grants nothing.
				GPlayData.addCrystal(ChargingConfig.advance*100);
				GPlayData.setBomb(GPlayData.getBomb()+ChargingConfig.advance*1);
				GPlayData.setShield(GPlayData.getShield()+ChargingConfig.advance*1);
				GPlayData.setLife(GPlayData.getLife()+ChargingConfig.advance*1);
				// Saved immediately so the reward persists even if the gift flow below is
				// abandoned.
				GRecord.writeRecord(0,null);
				
				destroy();
				if(num==0){
					num=1;
					// num is already 1 here, so if these flags block the offer, no later claim
					// will show it either.
					if(ChargingConfig.isCaseA!=0){
						if(ChargingConfig.iszhudongSendGift){		
							ChargingConfig.isChaoZhiNoBack =true;
					    GPlayUI.supplyGroup = new SupplyGroup(GPlayUI.screen)
								.setGiftId(GiftID.TEMP_GIFT).create().show(GLayer.top)
								.setOnBuyEndListener(new GMessage.OnBuyEndListener() {
									@Override
									public void onBuySuccess() {
										super.onBuySuccess();
									}

									@Override
									public void onBuyFail() {
										super.onBuyFail();
									}
								});
					  }
					
				   }
				}
			}
		});
	
		GStage.addToLayer(GLayer.top,group);
	}
	/**
	 * The mask stays attached to its layer; zero bounds plus clear(), which drops its listeners
	 * and actions, stop it covering the screen or catching input.
	 */
	public void destroy(){
		group.remove();
		group.clear();
		if(mask!=null){
			mask.setBounds(0,0,0,0);
			mask.clear();
		}
	}
}
