/*
 * Displays a notice image on the top layer and unpacks local data for GMain.version on init; once
 * summed frame time passes four seconds, it removes the image and hands off to LoadScreen.
 */
package com.sg.valtetra.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.sg.valtetra.GMain;
import com.sg.valtetra.MyLog;
import com.sg.valtetra.Util;
import com.sg.valtetra.gameLogic.ultraman.scene.LoadScreen;

public class CpScreenmyzhonggao extends GScreen{
	
	Image splash;
	float time;
	boolean isTurn;
	Image background; 
	public void init() {
		GAssetsManager.loadTexture("zhonggao.png");
		
		splash = new Image( GAssetsManager.getTextureRegion("zhonggao.png"));
		splash.setPosition(0, 0);
		GStage.addToLayer(GLayer.top, splash);
		MyLog.Log("==进入忠告界面===");
		Util.unzipToLocal(GMain.version);
	}
	
	public void run() {
		if(time>4){
			isTurn=true;
			if(isTurn){
				isTurn=false;
		
				splash.remove();
				// Builds the loading group and registers its update service before switching, so
				// loading starts with the new screen.
				LoadScreen.initLoadingGroup();
					setScreen(new LoadScreen());
					
					
					
				GMain.dialog.load();
					}
					}
					time+=Gdx.graphics.getDeltaTime();
			}

	public void dispose() {
		GAssetsManager.unloadTexture("zhonggao.png");
		}
}
