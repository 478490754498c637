/*
 * Combines the paths of the path contents that precede it into one path, chosen by the fragment's
 * mode. absorbPrecedingContents first pulls those contents out of the caller's list into contents,
 * nearest first, and getPath then rebuilds resultPath on every call. For the boolean modes,
 * combine puts the first absorbed content in firstPath and the rest in remainingPath, then applies
 * one Path.op; MERGE simply appends every path.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class PathMerger implements PathContent, GreedyContent {
    /**
     * Scratch and output paths reused by each call, so a resultPath returned earlier is
     * overwritten by the next getPath.
     */
    public final Path firstPath = new Path();
    public final Path remainingPath = new Path();
    public final Path resultPath = new Path();

    public final List<PathContent> contents = new ArrayList<>();
    public final MergePaths fragment;

    public PathMerger(MergePaths fragment) {
        this.fragment = fragment;
    }

    /**
     * Needs at least one content, since it reads contents.get(0). A ContentGroup contributes each
     * of its paths transformed by its animation matrix, or by its own matrix reset to identity
     * when it has no animation.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void combine(Path.Op op) {
        remainingPath.reset();
        firstPath.reset();

        // Every content except the first goes into remainingPath, last to second
        for (int i = contents.size() - 1; i >= 1; i--) {
            PathContent content = contents.get(i);
            if (content instanceof ContentGroup) {
                ContentGroup glf = (ContentGroup) content;
                List<PathContent> cAlnmnt = glf.getPathList();
                for (int k = cAlnmnt.size() - 1; k >= 0; k--) {
                    Path mPath = cAlnmnt.get(k).getPath();
                    Matrix matrix;
                    if (glf.transformAnimation != null) {
                        matrix = glf.transformAnimation.getMatrix();
                    } else {
                        glf.matrix.reset();
                        matrix = glf.matrix;
                    }
                    mPath.transform(matrix);
                    remainingPath.addPath(mPath);
                }
            } else {
                remainingPath.addPath(content.getPath());
            }
        }

        PathContent firstContent = contents.get(0);
        if (firstContent instanceof ContentGroup) {
            ContentGroup firstOfmGroup = (ContentGroup) firstContent;
            List<PathContent> pathGroups = firstOfmGroup.getPathList();
            for (int i = 0; i < pathGroups.size(); i++) {
                Path mPath = pathGroups.get(i).getPath();
                Matrix mExtMatrix;
                if (firstOfmGroup.transformAnimation != null) {
                    mExtMatrix = firstOfmGroup.transformAnimation.getMatrix();
                } else {
                    firstOfmGroup.matrix.reset();
                    mExtMatrix = firstOfmGroup.matrix;
                }
                mPath.transform(mExtMatrix);
                firstPath.addPath(mPath);
            }
        } else {
            Path path = firstContent.getPath();
            firstPath.set(path);
        }

        // Path.op takes firstPath as the first operand, so REVERSE_DIFFERENCE yields remainingPath
        // minus firstPath.
        resultPath.op(firstPath, remainingPath, op);
    }

    @Override
    public void linkSiblings(List<Content> tailContents, List<Content> newContents) {
        for (int i = 0; i < contents.size(); i++) {
            contents.get(i).linkSiblings(tailContents, newContents);
        }
    }

    @Override
    public void absorbPrecedingContents(ListIterator<Content> iterator) {
        // Move back to this content, then take every path content before it
        while (iterator.hasPrevious() && iterator.previous() != this) {
        }

        // Walks further back: e.g. the list [A, B, this, C] gives contents [B, A], and A and B are
        // removed from the list while non-path contents stay.
        while (iterator.hasPrevious()) {
            Content content = iterator.previous();
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
                iterator.remove();
            }
        }
    }

    @Override
    public Path getPath() {
        resultPath.reset();
        // A hidden fragment yields an empty path.
        if (fragment.hidden) return resultPath;

        switch (fragment.mode) {
            case ADD:
                combine(Path.Op.UNION);
                break;
            case INTERSECT:
                combine(Path.Op.INTERSECT);
                break;
            case SUBTRACT:
                combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            case EXCLUDE_INTERSECTIONS:
                combine(Path.Op.XOR);
                break;
            // Plain concatenation with no transforms; as the last case it needs no break.
            case MERGE:
                for (int i = 0; i < contents.size(); i++) {
                    resultPath.addPath(contents.get(i).getPath());
                }
        }

        return resultPath;
    }
}
