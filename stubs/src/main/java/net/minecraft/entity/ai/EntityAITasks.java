// Stand-in for the engine's EntityAITasks: runs the tasks by priority; a task starts when it may and no running task
// of higher priority shares its mutex bits.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
	private static final class Entry {
		final int priority;
		final EntityAIBase action;
		boolean running;

		Entry(int priority, EntityAIBase action) {
			this.priority = priority;
			this.action = action;
		}
	}

	private final List<Entry> entries = new ArrayList<>();

	public void func_75776_a(int priority, EntityAIBase task) { entries.add(new Entry(priority, task)); }

	public void removeTask(EntityAIBase task) {
		entries.removeIf(e -> {
			if (e.action != task) return false;
			if (e.running) task.func_75251_c();
			return true;
		});
	}

	public void func_85156_a(EntityAIBase task) { removeTask(task); }

	public List<EntityAIBase> tasks() {
		List<EntityAIBase> list = new ArrayList<>();
		for (Entry e : entries) list.add(e.action);
		return list;
	}

	/**
	 * Unlike the engine, a running task is not stopped when a higher-priority task with shared
	 * mutex bits starts.
	 */
	private boolean blocked(Entry entry) {
		for (Entry e : entries)
			if (e != entry && e.running && e.priority <= entry.priority && (e.action.getMutexBits() & entry.action.getMutexBits()) != 0) return true;
		return false;
	}

	public void onUpdateTasks() {
		for (Entry e : entries) {
			if (e.running) {
				if (!e.action.func_75253_b()) {
					e.action.func_75251_c();
					e.running = false;
				}
			} else if (!blocked(e) && e.action.func_75250_a()) {
				e.action.func_75249_e();
				e.running = true;
			}
		}
		for (Entry e : entries) if (e.running) e.action.func_75246_d();
	}
}
