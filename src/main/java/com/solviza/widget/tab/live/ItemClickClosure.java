package com.solviza.widget.tab.live;
