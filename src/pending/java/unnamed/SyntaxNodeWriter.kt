/*
 * Renders markdown syntax nodes into styled text, with name choosing how a node is handled. Most
 * cases record the builder length as start, visit the children, set render props, and apply spans
 * over the text the node produced. Block nodes call ensureNewLine before and blockEnd after, so
 * blocks are separated. Any name outside 0 to 18 falls through to task-list rendering at the end.
 */
package unnamed

class SyntaxNodeWriter(val name: Int) : NodeRenderer {
    /**
     * DEFAULT uses name 0, the highlight case.
     */
    companion object {
        @JvmField
        val DEFAULT = SyntaxNodeWriter(0)
    }

    override fun accept(syntaxVisitor: SyntaxVisitor, syntaxNode: SyntaxNode) {
        when (name) {
            0 -> {
                val highlight = syntaxNode as SyntaxHighlight
                // Start is captured before the children are visited, so the span covers exactly
                // the text this node adds.
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(highlight)
                syntaxVisitor.setSpansForNodeOptional(highlight, start)
                return
            }
            1 -> {
                val thematicBreak = syntaxNode as ThematicBreakNode
                syntaxVisitor.ensureNewLine()
                val start = syntaxVisitor.length()
                (syntaxVisitor.builder as SpanTextBuilder).append('\u00a0')
                syntaxVisitor.setSpansForNodeOptional(thematicBreak, start)
                syntaxVisitor.blockEnd(thematicBreak)
                return
            }
            2 -> {
                val heading = syntaxNode as HeadingNode
                syntaxVisitor.ensureNewLine()
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(heading)
                val headingLevel = CoreRenderProps.headingLevel
                val level = heading.level
                // The level is stored in the props before setSpansForNodeOptional runs, so the
                // spans built for the heading can read it.
                headingLevel.set(syntaxVisitor.renderProps as SpanProps, level)
                syntaxVisitor.setSpansForNodeOptional(heading, start)
                syntaxVisitor.blockEnd(heading)
                return
            }
            3 -> {
                val softBreak = syntaxNode as SoftBreakNode
                (syntaxVisitor.builder as SpanTextBuilder).append(' ')
                return
            }
            4 -> {
                val hardBreak = syntaxNode as HardBreakNode
                syntaxVisitor.ensureNewLine()
                return
            }
            5 -> {
                val paragraph = syntaxNode as ParagraphNode

                // A paragraph inside a tight list gets no block spacing
                var inTightList = false
                // The check looks two levels up, from paragraph to list item to list. For a
                // paragraph in an item of a tight list, inTightList is true and both the leading
                // newline and blockEnd are skipped.
                val parent = paragraph.parent as BlockNode?
                if (parent != null) {
                    val parentOfParent = parent.parent
                    val grandParent = parentOfParent as BlockNode?
                    if (grandParent is ListBlockNode) {
                        inTightList = (grandParent as ListBlockNode).tight
                    }
                }
                if (!inTightList) {
                    syntaxVisitor.ensureNewLine()
                }
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(paragraph)
                val tightListProp = CoreRenderProps.paragraphInTightList
                // The prop is set on every paragraph, so a value left by an earlier paragraph is
                // overwritten.
                tightListProp.set(syntaxVisitor.renderProps as SpanProps, inTightList)
                syntaxVisitor.setSpansForNodeOptional(paragraph, start)
                if (!inTightList) {
                    syntaxVisitor.blockEnd(paragraph)
                }
                return
            }
            6 -> {
                val link = syntaxNode as LinkNode
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(link)
                CoreRenderProps.linkDestination.set(syntaxVisitor.renderProps as SpanProps, link.destination)
                syntaxVisitor.setSpansForNodeOptional(link, start)
                return
            }
            7 -> {
                val strong = syntaxNode as StrongEmphasisNode
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(strong)
                syntaxVisitor.setSpansForNodeOptional(strong, start)
                return
            }
            8 -> {
                val emphasis = syntaxNode as EmphasisNode
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(emphasis)
                syntaxVisitor.setSpansForNodeOptional(emphasis, start)
                return
            }
            9 -> {
                val blockQuote = syntaxNode as BlockQuoteNode
                syntaxVisitor.ensureNewLine()
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(blockQuote)
                syntaxVisitor.setSpansForNodeOptional(blockQuote, start)
                syntaxVisitor.blockEnd(blockQuote)
                return
            }
            10 -> {
                val code = syntaxNode as CodeNode
                val start = syntaxVisitor.length()
                val builder = syntaxVisitor.builder as SpanTextBuilder
                // Inline code is wrapped in a non-breaking space on each side. For the literal x,
                // three characters are added, and the span from start covers all three.
                builder.text.append('\u00a0').append(code.literal)
                builder.append('\u00a0')
                syntaxVisitor.setSpansForNodeOptional(code, start)
                return
            }
            11 -> {
                val codeBlock = syntaxNode as FencedCodeBlockNode
                CodeBlocks.visit(syntaxVisitor, codeBlock.info, codeBlock.literal, codeBlock)
                return
            }
            12 -> {
                val codeBlock = syntaxNode as IndentedCodeBlockNode
                // An indented block has no info string, so null is passed where a fenced block
                // passes its info.
                CodeBlocks.visit(syntaxVisitor, null, codeBlock.literal, codeBlock)
                return
            }
            13 -> {
                val image = syntaxNode as ImageNode
                val spanFactory = (syntaxVisitor.config as MarkdownConfig).spansFactory.get(ImageNode::class.java)
                // Without a span factory for images, only the alt-text children are rendered and
                // no span is applied.
                if (spanFactory == null) {
                    syntaxVisitor.visitChildren(image)
                } else {
                    val start = syntaxVisitor.length()
                    syntaxVisitor.visitChildren(image)
                    // An image without alt text still needs a character to carry its span
                    if (start == syntaxVisitor.length())
                        (syntaxVisitor.builder as SpanTextBuilder).append('\ufffc')
                    // The span is marked as a link replacement when the image sits directly inside
                    // a link.
                    val isLink = (image.parent is LinkNode)
                    val config = syntaxVisitor.config as MarkdownConfig
                    val destination = config.imageDestinationProcessor.process(image.destination)
                    val destinationProp = ImagePropKeys.destination
                    val props = syntaxVisitor.renderProps as SpanProps
                    destinationProp.set(props, destination)
                    ImagePropKeys.replacementIsLink.set(props, isLink)
                    // The size is set to null so that no size from earlier props applies to this
                    // image.
                    ImagePropKeys.imageSize.set(props, null)
                    syntaxVisitor.setSpans(start, spanFactory.getSpans(config, props))
                }
                return
            }
            14 -> {
                val listItem = syntaxNode as ListItemNode
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(listItem)

                val parent = listItem.parent as BlockNode?
                val ordered = (parent is OrderedListNode)

                val itemTypeProp = CoreRenderProps.listItemType
                val props = syntaxVisitor.renderProps as SpanProps

                if (ordered) {
                    val orderedList = parent as OrderedListNode
                    // The number is read before startNumber is incremented on the list node. For a
                    // list starting at 3, its items get 3, 4 and 5 in visiting order.
                    val number = orderedList.startNumber
                    itemTypeProp.set(props, ListItemType.ORDERED)
                    CoreRenderProps.orderedItemNumber.set(props, number)
                    orderedList.startNumber++
                } else {
                    itemTypeProp.set(props, ListItemType.BULLET)

                    // Nesting level is the number of enclosing list items
                    val levelProp = CoreRenderProps.bulletItemLevel
                    // Counting starts at the parent. A top-level bullet item has no enclosing list
                    // item, so its level is 0; a bullet list nested in one item gives level 1.
                    var node: SyntaxNode? = listItem.parent as BlockNode?
                    var level = 0
                    while (node != null) {
                        if (node is ListItemNode) {
                            level++
                        }
                        node = node.parentBlock()
                    }
                    levelProp.set(props, level)
                }

                syntaxVisitor.setSpansForNodeOptional(listItem, start)
                // A newline is added only when another item follows, so the last item adds no
                // trailing newline.
                if (listItem.next != null) {
                    syntaxVisitor.ensureNewLine()
                }
                return
            }
            15 -> {
                // This case works on any node type without a cast and applies the generic block
                // handling.
                syntaxVisitor.ensureNewLine()
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(syntaxNode)
                syntaxVisitor.setSpansForNodeOptional(syntaxNode, start)
                syntaxVisitor.blockEnd(syntaxNode)
                return
            }
            16 -> {
                val softBreak = syntaxNode as SoftBreakNode
                syntaxVisitor.ensureNewLine()
                return
            }
            17 -> {
                val strikethrough = syntaxNode as StrikethroughNode
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(strikethrough)
                syntaxVisitor.setSpansForNodeOptional(strikethrough, start)
                return
            }
            18 -> {
                val separator = syntaxNode as SeparatorNode
                syntaxVisitor.ensureNewLine()
                val start = syntaxVisitor.length()
                syntaxVisitor.visitChildren(separator)
                // A separator always gets a fresh SeparatorSpan rather than one from the
                // configured span factory.
                syntaxVisitor.setSpans(start, SeparatorSpan())
                syntaxVisitor.blockEnd(separator)
                return
            }
        }

        val taskItem = syntaxNode as TaskListItemNode
        val start = syntaxVisitor.length()
        syntaxVisitor.visitChildren(taskItem)

        val doneProp = TaskListRenderProps.done
        val done = taskItem.done
        val props = syntaxVisitor.renderProps as SpanProps
        doneProp.set(props, done)

        val config = syntaxVisitor.config as MarkdownConfig
        // Unlike the image case, a missing factory here throws a NullPointerException carrying the
        // class name.
        val spanFactory =
            config.spansFactory.get(TaskListItemNode::class.java) ?: throw NullPointerException(TaskListItemNode::class.java.name)
        syntaxVisitor.setSpans(start, spanFactory.getSpans(config, props))
        // As with list items, a newline separates a task item only from a following sibling.
        if (taskItem.next != null) {
            syntaxVisitor.ensureNewLine()
        }
    }
}
