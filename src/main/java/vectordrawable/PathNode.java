package vectordrawable;

import android.graphics.Path;

import androidx.core.graphics.PathParser;

// One command of SVG path data (androidx PathParser.PathDataNode, whose constructors are not public).
public class PathNode {
    public char type;
    public float[] params;

    public PathNode(char type, float[] params) {
        this.type = type;
        this.params = params;
    }

    public PathNode(PathNode node) {
        // Cloning params means changes to the copy never reach the source node's array.
        this(node.type, node.params.clone());
    }

    // Draws the nodes into path through androidx's own parser and PathDataNode.nodesToPath.
    public static void toPath(PathNode[] nodes, Path path) {
        StringBuilder data = new StringBuilder();
        for (PathNode node : nodes) {
            data.append(node.type);
            // Every number gets a comma after it, the last one included, as a separator. A node
            // with empty params adds only its command letter.
            for (float param : node.params) data.append(param).append(',');
        }
        PathParser.PathDataNode.nodesToPath(PathParser.createNodesFromPathData(data.toString()), path);
    }
}
