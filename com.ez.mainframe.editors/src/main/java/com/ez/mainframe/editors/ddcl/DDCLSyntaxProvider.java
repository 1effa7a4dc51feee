/*
 * Colors the chunks of a line. describeChunk tests each chunk against four cases in a fixed order,
 * and the first one that applies picks the color; any other chunk gets the default element. The
 * command and property cases write state[0] and the module case reads it, so the array carries
 * what earlier chunks found into later calls that use it.
 */
package com.ez.mainframe.editors.ddcl;

import com.ez.mainframe.editors.tableviewer.ChunkSyntaxProvider;
import com.ez.mainframe.editors.tableviewer.ISyntaxElement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class DDCLSyntaxProvider extends ChunkSyntaxProvider {

    public static final String COPYRIGHT = "\n\n" + //$NON-NLS-1$ 
            "Licensed Materials - Property of Sample Vendor\n" + //$NON-NLS-1$ 
            "5737-B16\n" + //$NON-NLS-1$ 
            "© Copyright Sample Vendor Inc. 2003, 2016.\n" + //$NON-NLS-1$ 
            "US Government Users Restricted Rights - Use, duplication or disclosure\n" + //$NON-NLS-1$ 
            "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.\n\n"; //$NON-NLS-1$ 

    /**
     * Command words are stored in upper case, and chunks are upper-cased before lookup, so "use"
     * and "Use" match as well.
     */
    Set<String> commands = new HashSet<String>() {
        {
            add("INSERT");
            add("USE");
            add("DELETE");
            add("FOR");
            add("COMPILE");
            add("SET-DATE-AND-TIME");
        }
    };

    Map<String, Color> colors = new HashMap<String, Color>() {
        {
            put("command", Display.getDefault().getSystemColor(SWT.COLOR_BLUE));
            put("property", Display.getDefault().getSystemColor(SWT.COLOR_DARK_GREEN));
            put("name", Display.getDefault().getSystemColor(SWT.COLOR_MAGENTA));
            put("module", Display.getDefault().getSystemColor(SWT.COLOR_DARK_CYAN));
            put("comment", Display.getDefault().getSystemColor(SWT.COLOR_DARK_YELLOW));
        }
    };

    @Override
    protected ISyntaxElement describeChunk(int idx, Chunk chunk, int[] state) {

        ISyntaxElement desc = null;

        // A command counts only at position 0; for example, "USE" anywhere else falls through to
        // the later tests.
        if (chunk.pos == 0 && commands.contains(chunk.text.toUpperCase())) {
            desc = SyntaxElement.create(chunk.text, colors.get("command"));
            state[0] = 1;
        } else if (idx == 2 && chunk.text.startsWith("*")) {
            desc = SyntaxElement.create(chunk.text, colors.get("property"));
            state[0] = 2;
        } else if (chunk.text.startsWith("!") && (chunk.text.endsWith("!/") || chunk.text.endsWith("!"))) {
            desc = SyntaxElement.create(chunk.text, colors.get("name"));
        } else if (idx == 2 && state[0] == 1) {
            desc = SyntaxElement.create(chunk.text, colors.get("module"));
        }

        if (desc == null) {
            desc = SyntaxElement.createDefault(chunk.text);
        }
        return desc;
    }

}
