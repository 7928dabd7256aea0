#!/usr/bin/env python3
# Plain stand-in for an XBee radio on a pseudo-terminal, for runs without the device:
# echoes data in transparent mode; "+++" enters command mode, where ATxx[value] sets or reads a
# register and ATCN leaves.
import os, re, sys, tty

master, slave = os.openpty()
tty.setraw(slave)
path = sys.argv[1]
if os.path.lexists(path):
    os.remove(path)
os.symlink(os.ttyname(slave), path)
registers, command, pending = {}, False, b""
while True:
    data = os.read(master, 1024)
    if not command:
        command = data == b"+++"
        os.write(master, b"OK\r" if command else data)
        continue
    pending += data
    while command and b"\r" in pending:
        line, pending = pending.split(b"\r", 1)
        at = re.fullmatch(r"AT([A-Z]{2})(.*)", line.decode(errors="replace"))
        if line == b"ATCN":
            command, reply = False, "OK"
        elif at and at[2]:
            registers[at[1]], reply = at[2], "OK"
        else:
            reply = registers.get(at[1], "ERROR") if at else "ERROR"
        os.write(master, reply.encode() + b"\r")
