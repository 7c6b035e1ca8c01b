/*
 * Keeps one day-timeline list in a static field, so code anywhere in the process can read the list
 * last passed to setTimeline.
 */
package com.brariro.android.sharedmemory;

import com.brariro.android.entity.schedules.day.DayTimelineObjectEntity;

import java.util.List;

public class DayTimelineSharedMemory {
    private static List<DayTimelineObjectEntity> timeline;

    public static List<DayTimelineObjectEntity> getTimeline() {
        return timeline;
    }

    public static void setTimeline(List<DayTimelineObjectEntity> timeline) {
        DayTimelineSharedMemory.timeline = timeline;
    }

}
