/*
 * Colours each text chunk of AAuto content by looking up its upper-cased text in two fixed word
 * sets and checking for a leading asterisk, and records in state[0] which kind of chunk was
 * matched.
 */
package com.ez.mainframe.editors.aauto;

import com.ez.mainframe.editors.tableviewer.ChunkSyntaxProvider;
import com.ez.mainframe.editors.tableviewer.ISyntaxElement;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class AAutoSyntaxProvider extends ChunkSyntaxProvider {

	public static final String COPYRIGHT = "\n\n" +
					"Licensed Materials - Property of Acme\n" +
					"5737-B16\n" +
					"© Copyright Acme Ltd. 2003, 2016.\n" +
					"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
					"restricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	
	/**
	 * Words that receive the command colour; membership is tested on the upper-cased chunk, so
	 * 'job' matches 'JOB'.
	 */
	Set<String> network = new HashSet<String>() {
		{
			add("NETWORK-NAME");
			add("VALID-DATE");
			add("NETWK-EXPANDED");

			add("SPECIFICATIONS");
			add("INPUT-ATTRIBUTE");
			add("HOLD-ATTRIBUTE");
			add("CLASS");
			add("PARA-OPERATION");
			add("MONITOR");
			add("PRIORITY");
			add("START-TIME");
			add("SYSTEM-QUALIFIER");

			add("NETWORK-USERS-FIELD");
			add("PRECEEDING-NETWORKS");
			add("ADDITION");
			add("TOTAL");
			add("UPDATION");
			add("DATE");

			add("JOB");
			add("COUNT");
			add("NAME");
		}
	};

	Set<String> jobs = new HashSet<String>() {
		{
			add("NO.");
			add("JOB-CODE");
			add("D-ID");
			add("PREVIOUS-JOB-NO");
			add("RERUN");
			add("MAX-CD");

			add("JOB-USERS-FD");
		}
	};	
	
	/**
	 * These are SWT system colours, which belong to the display and must not be disposed by this
	 * provider.
	 */
	@SuppressWarnings("serial")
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
    protected ISyntaxElement describeChunk(int idx, ChunkSyntaxProvider.Chunk chunk, int[] state) {
	    
		ISyntaxElement desc = null;
		
		// The tests run in this order and the first hit wins: '*run' misses the network set,
		// starts with '*', and gets the property colour with state[0] = 2, while 'rerun' falls
		// through to the jobs set and gets the name colour with state[0] left as it was.
		if (network.contains(chunk.text.toUpperCase())) {
			desc = SyntaxElement.create(chunk.text, colors.get("command"));
			state[0] = 1;
		} else if (chunk.text.startsWith("*")) {
			desc = SyntaxElement.create(chunk.text, colors.get("property"));
			state[0] = 2;
		} else if (jobs.contains(chunk.text.toUpperCase())) {
			desc = SyntaxElement.create(chunk.text, colors.get("name"));
		}

		// Chunks that match no test fall back to a default element for their text.
		if (desc == null) {
			desc = SyntaxElement.createDefault(chunk.text);
		}
		
		return desc;
	}	
}
