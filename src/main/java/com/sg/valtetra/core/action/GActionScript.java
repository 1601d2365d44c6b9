package com.sg.valtetra.core.action;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * Action scripts: a JSON array of scripts, each an array of steps ["by",dx,dy,t], ["to",x,y,t],
 * ["wait",t] or ["loop",[steps]] (repeated for ever).
 */
public class GActionScript {
	private JsonValue scripts;

	public GActionScript(FileHandle file) {
		scripts = new JsonReader().parse(file);
	}

	/** A new action for the script, since an action runs on one actor only. */
	public Action getAction(int id) {
		return sequence(scripts.get(id));
	}

	private static SequenceAction sequence(JsonValue steps) {
		SequenceAction seq = Actions.sequence();
		for (JsonValue s = steps.child; s != null; s = s.next) {
			String op = s.getString(0);
			if (op.equals("by")) {
				seq.addAction(Actions.moveBy(s.getFloat(1), s.getFloat(2), s.getFloat(3)));
			} else if (op.equals("to")) {
				seq.addAction(Actions.moveTo(s.getFloat(1), s.getFloat(2), s.getFloat(3)));
			} else if (op.equals("wait")) {
				seq.addAction(Actions.delay(s.getFloat(1)));
			} else if (op.equals("loop")) {
				seq.addAction(Actions.forever(sequence(s.get(1))));
			}
		}
		return seq;
	}
}
