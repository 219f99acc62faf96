package app.chat;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.common.KeyFunction;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import compose.LazyItemContentTypes;
import compose.LazyItemKeys;

import lang.Checks;

import util.Outlines;

/**
 * Builds the LazyColumn content from the whole items list as a single interval. KeyFunction
 * supplies the keys, and each row is drawn by OptionItemContent, which receives selectedKeys,
 * limitReached and onItemClick.
 */
public final class LazyListBuilder implements Function1 {
    public final List items;
    public final Set selectedKeys;
    public final boolean limitReached;
    public final Function1 onItemClick;

    public LazyListBuilder(List items, Set selectedKeys, boolean limitReached, Function1 onItemClick) {
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.limitReached = limitReached;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListIntervalContent lazyListScope = (LazyListIntervalContent) receiver;
        Checks.checkNotNullParameter("$this$LazyColumn", lazyListScope);
        KeyFunction keyFunction = new KeyFunction(8);
        int size = this.items.size();
        LazyListInterval itemContent = new LazyListInterval(new LazyItemKeys(keyFunction, 20, this.items), new LazyItemContentTypes(18, this.items), (Function4) new ComposableLambdaImpl(-632812321, true, new OptionItemContent(this.items, this.selectedKeys, this.limitReached, this.onItemClick)));
        MutableIntervalList intervals = lazyListScope.getIntervals();
        if (size < 0) {
            throw new IllegalArgumentException(Outlines.builder(size, "size should be >=0, but was ").toString());
        }
        // Appends one interval covering all items to the list content.
        if (size != 0) {
            // The new interval starts at the list's running total, and the total then grows by
            // size, so intervals stay contiguous. After 3 and then 5 items, the next one starts at
            // 8. An empty list adds nothing.
            intervals.addInterval(size, itemContent);
        }
        return Unit.INSTANCE;
    }
}
