/*
 * Turns HTML tags into text spans, with kind choosing both the tags claimed by getTagNames and the
 * branch apply runs. Except for lists, apply visits a block tag's children first and then sets one
 * span over the tag's start to end range. Block quote and strikethrough spans come from factories
 * registered in the render config. Lists set per-item spans through the list item factory, and any
 * other kind sets a plain UnderlineSpan.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

// Handles blockquote, list, strikethrough and underline tags, selected by kind
public final class TagSpanRule extends HtmlTagHandler {
    @Override
    public final void apply(SyntaxVisitor util, ComposeAmenitiesRenderer data, HtmlTag tag) {
        switch (this.kind) {
            case 0: {
                if (tag.isBlock()) {
                    HtmlTagHandler.visitChildren(util, data, tag.getAsBlock());
                }
                RenderConfig config = (RenderConfig) util.config;
                SpanFactory factory = config.spansFactory.get(BlockQuoteNode.class);
                // With no block quote factory registered, no span is set, although the children
                // were already visited.
                if (factory != null) {
                    Object object = factory.createSpan(config, (RenderProps) util.renderProps);
                    int n = tag.end;
                    TextSpanBuilder.setSpans((TextSpanBuilder) util.builder, object, tag.start, n);
                }
                return;
            }
            case 1: {
                if (tag.isBlock()) {
                    BlockTag block = tag.getAsBlock();
                    // Only ol and ul blocks are handled; any other name, or a non-block tag,
                    // produces no spans.
                    boolean ordered = "ol".equals(block.name);
                    boolean unordered = "ul".equals(block.name);
                    if (ordered || unordered) {
                        RenderConfig config = (RenderConfig) util.config;
                        SpanFactory factory = config.spansFactory.get(ListItemNode.class);
                        // Nesting depth: number of enclosing list tags
                        int depth = 0;
                        BlockTag parent = block;
                        while (true) {
                            // Counts list ancestors above this list and skips others: a ul inside
                            // an li inside an ol gets depth 1, and a top-level list gets 0.
                            parent = parent.parent;
                            if (parent == null) {
                                break;
                            }
                            String name = parent.name;
                            if (!"ul".equals(name) && !"ol".equals(name)) {
                                continue;
                            }
                            depth++;
                        }
                        ArrayList children = block.children;
                        int number = 1;
                        // A null child list is treated as empty.
                        for (Iterator iterator = (children == null ? Collections.emptyList() : Collections.unmodifiableList(children))
                                .iterator(); iterator.hasNext();) {
                            BlockTag child = (BlockTag) iterator.next();
                            HtmlTagHandler.visitChildren(util, data, child);
                            // Every child is visited, but only li children get a span, and only
                            // when a list item factory exists.
                            if (factory != null && "li".equals(child.name)) {
                                Prop listItemType = LayoutUtils.LIST_ITEM_TYPE;
                                RenderProps props = (RenderProps) util.renderProps;
                                if (ordered) {
                                    listItemType.set(props, ListItemType.ORDERED);
                                    // Numbers count li children only: an ol holding li, p, li
                                    // numbers its items 1 and 2.
                                    LayoutUtils.ORDERED_NUMBER.set(props, number);
                                    number++;
                                } else {
                                    listItemType.set(props, ListItemType.BULLET);
                                    // Bullet level is the nesting depth computed above.
                                    LayoutUtils.BULLET_LEVEL.set(props, depth);
                                }
                                Object object = factory.createSpan(config, props);
                                int n = child.end;
                                TextSpanBuilder.setSpans((TextSpanBuilder) util.builder, object, child.start, n);
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 2: {
                if (tag.isBlock()) {
                    HtmlTagHandler.visitChildren(util, data, tag.getAsBlock());
                }
                TextSpanBuilder builder = (TextSpanBuilder) util.builder;
                RenderConfig config = (RenderConfig) util.config;
                SpanFactory factory = config.spansFactory.get(StrikethroughNode.class);
                // When no strikethrough factory is registered, setSpans still runs, with null as
                // the span.
                Object object = factory == null ? null : factory.createSpan(config, (RenderProps) util.renderProps);
                int n = tag.end;
                TextSpanBuilder.setSpans(builder, object, tag.start, n);
                return;
            }
            default: {
                if (tag.isBlock()) {
                    HtmlTagHandler.visitChildren(util, data, tag.getAsBlock());
                }
                TextSpanBuilder builder = (TextSpanBuilder) util.builder;
                // Needs no factory; each tag gets its own new UnderlineSpan.
                UnderlineSpan span = new UnderlineSpan();
                int n = tag.end;
                TextSpanBuilder.setSpans(builder, span, tag.start, n);
                return;
            }
        }
    }

    /**
     * Fixed at construction; selects the claimed tags and the branch in apply.
     */
    public final int kind;

    @Override
    public final Collection getTagNames() {
        switch (this.kind) {
            case 0: return Collections.singleton("blockquote");
            case 1: return Arrays.asList("ol", "ul");
            case 2: return Arrays.asList("s", "del");
            case 3: return Arrays.asList("u", "ins");
        }
        // Any kind outside 0 to 3 claims the same tags as kind 3, matching apply's default branch.
        return Arrays.asList("u", "ins");
    }

    public TagSpanRule(int n) {
        this.kind = n;
    }
}
